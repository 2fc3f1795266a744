/*
 * Builds a preference page that holds no settings of its own. It shows a note made from two
 * resource strings, followed by two links that each open the workbench preferences dialog on
 * another page named by a fixed id. All text comes from the launcher plugin's resource strings,
 * and the content sits in a single-column grid with no margins.
 */
package com.privavik.eclipse.easie.oracle.preference;

import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.oracle.OracleLauncherPlugin;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class OracleFamilyPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	public OracleFamilyPreferencePage() {
		super();
		// With no stored values to restore or apply, the Restore Defaults and Apply buttons are
		// removed.
		noDefaultAndApplyButton();
	}

	protected Control createContents(Composite parent) {
		OracleLauncherPlugin plugin = OracleLauncherPlugin.getInstance();
		
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginHeight = 0;
		layout.marginWidth = 0;

		container.setLayout(layout);
		
		String label = plugin.getResourceString("family.page.label");
		String text = plugin.getResourceString("family.page.text");
		// createNoteComposite is inherited from PreferencePage and lays out the label and text as
		// a note.
		Composite comp = createNoteComposite(parent.getFont(), container, label, text );
		GridData data = new GridData();
		data.horizontalSpan = 1;
		comp.setLayoutData(data );
	    
		createSpacer(container);
		
	    Link link = new Link(container, SWT.NONE);
	    link.setText(plugin.getResourceString("family.link.oracle9"));
	    link.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
                // Passing null for the displayed ids and data opens the preferences dialog with
                // the page of this id selected.
                PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(getShell(), "com.privavik.eclipse.easie.oracle9.preferencepage", null, null);
                dialog.open();
			}
	    });
	    // The variable is reused, but the first link stays in the container because SWT children
	    // belong to their parent composite, not to the variable.
	    link = new Link(container, SWT.NONE);
	    link.setText(plugin.getResourceString("family.link.oracle10"));
	    link.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
                PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(getShell(), "com.privavik.eclipse.easie.oracle10.preferencepage", null, null);
                dialog.open();
			}
	    });

		return container;
	}

    private void createSpacer(Composite parent) {
        Label label = new Label(parent, SWT.NONE);
        GridData gd = new GridData();
        gd.horizontalSpan = 2;
        label.setLayoutData(gd);
    }

	public void init(IWorkbench workbench) {
	    vU.B__111164asdlkfjw2asl_23(true, true);
	}
	
}
