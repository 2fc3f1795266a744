/*
 * Shows a preference page without Default or Apply buttons, holding a titled note, a spacer and a
 * link. Selecting the link opens a preference dialog on the page registered under the jrun4
 * preference page id. All three texts come from the plugin's resource bundle through its shared
 * instance.
 */
package com.privavik.eclipse.easie.jrun.preference;

import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.jrun.JRunConstant;
import com.privavik.eclipse.easie.jrun.JRunLauncherPlugin;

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

public class JRunFamilyPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	public JRunFamilyPreferencePage() {
		noDefaultAndApplyButton();
	}

	/**
	 * Builds the page: a description note followed by a link that opens the JRun 4 preference page.
	 */
	protected Control createContents(Composite parent) {		
		// The plugin's constructor sets this shared instance; it must exist before the page is
		// built, since getResourceString is called on it.
		JRunLauncherPlugin plugin = JRunLauncherPlugin.getInstance();
		
		//	Redefine the layout used for this page
		Composite entryTable = new Composite(parent, SWT.NONE);
		// One column with zero margins, so the note, spacer and link stack flush against the page
		// edges.
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		entryTable.setLayout(layout);
		
		String title = plugin.getResourceString(JRunConstant.JRUN_FAMILY_PAGE_LABEL);
		String description = plugin.getResourceString(JRunConstant.JRUN_FAMILY_PAGE_TEXT);
		// The note is built inside entryTable but takes the outer parent's font.
		Composite descriptionBox = createNoteComposite(parent.getFont(), entryTable, title, description);
		GridData data = new GridData();
		data.horizontalSpan = 1;
		descriptionBox.setLayoutData(data);
		
		createSpacer(entryTable);
		
		Link link = new Link(entryTable, SWT.NONE);
		link.setText(plugin.getResourceString(JRunConstant.JRUN_FAMILY_LINK_JRUN4));
		link.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Opens a new preferences dialog, parented to this page's shell, on the page with
				// the given id, passing no page filter or data.
				PreferencesUtil.createPreferenceDialogOn(getShell(),"com.privavik.eclipse.easie.jrun4.preferencepage", null, null).open();
			}
		});
		return entryTable;
	}

	/**
	 * An empty label that only adds vertical space between the note and the link.
	 */
	private void createSpacer(Composite parent) {
		Label label = new Label(parent, SWT.NONE);
		GridData data = new GridData();
		data.horizontalSpan = 2;
		label.setLayoutData(data);		
	}


	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		vU.B__111164asdlkfjw2asl_23(true, true);
	}

}
