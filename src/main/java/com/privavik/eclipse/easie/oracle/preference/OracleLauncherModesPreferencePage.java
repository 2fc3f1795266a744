/*
 * Offers a radio choice for starting the server in debug or run mode, stored as "true" or "false"
 * under START_IS_DEBUG, plus a button that builds a launch configuration for the subclass's
 * server. The button applies the page first, then shows an error dialog when SERVER_ENABLEMENT is
 * off or the server reports a validation message. Otherwise it creates the working copy and queues
 * the launch configuration dialog on the display thread, in the debug or run launch group as the
 * stored choice says. Subclasses supply the plugin, its preference store and the server.
 */
package com.privavik.eclipse.easie.oracle.preference;

import com.privavik.eclipse.core.PrivavikCoreException;
import com.privavik.eclipse.core.ui.util.SWTUtil;
import com.privavik.eclipse.core.util.UIUtil;
import com.privavik.eclipse.core.util.Util;
import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.EASIEPlugin;
import com.privavik.eclipse.easie.core.IAppServer;

import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.debug.ui.ILaunchGroup;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

public abstract class OracleLauncherModesPreferencePage extends
		FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	protected abstract void initPreferenceStore();
	
	protected abstract EASIEPlugin getPlugin();
	
	public OracleLauncherModesPreferencePage() {
		// GRID lays out the field editors in a grid whose column count adjusts to the editors.
		super( FieldEditorPreferencePage.GRID);
		initPreferenceStore();
	}

	/**
	 * Creates the field editors.
	 */
	protected void createFieldEditors() {
		// One column with two choices; the final true puts the buttons inside a titled group.
		RadioGroupFieldEditor radioGroup = new RadioGroupFieldEditor("START_IS_DEBUG",
				getPlugin().getResourceString("prompt.startiswhat"),
				1,
				new String[][] { { getPlugin().getResourceString("prompt.startisdebug"), "true" },
								 { getPlugin().getResourceString("prompt.startisrun"), "false" } },
				getFieldEditorParent(), true);
		addField(radioGroup);

		Composite parent = getFieldEditorParent();
		// The label and button are added straight to the field-editor parent, outside any field
		// editor, so they take no part in storing or resetting values.
		new Label(parent, SWT.NONE).setText(getPlugin().getResourceString("prompt.optional"));
		SWTUtil.createPushButton( parent, getPlugin().getResourceString("prompt.createconfig"), null)
			.addSelectionListener( new SelectionAdapter(){
				public void widgetSelected(SelectionEvent e) {
					createLaunchConfiguration();
				}
		});
				
	}

	protected void createLaunchConfiguration() {
        try {
			final IAppServer server = getServer();
			// Applying first stores the radio choice and the page's other values, so the
			// enablement check and server validation read current settings.
			performApply(); // take settings from the preference page 
			if( !getPlugin().getPreferenceStore().getBoolean( "SERVER_ENABLEMENT")){
				MessageDialog.openError(
						getShell(),
						getPlugin().getResourceString("msg.enablementerrortitle"),
						
						getPlugin().getResourceString("msg.enablementerrormessage") + 
						getPlugin().getResourceString("msg.applywarning")
						);
				return;
			}
			String errMessage = server.getValidationMessage();
			if( errMessage != null){
				MessageDialog.openError(
						getShell(),
						getPlugin().getResourceString("msg.configurationerrortitle"),
						Util.format(getPlugin().getResourceString("msg.configurationerrormessage"), errMessage) +
						getPlugin().getResourceString("msg.applywarning")
				);
				return;
			}
			// Reached only when the server is enabled and valid; config is final so the queued
			// runnable can read it.
			final ILaunchConfigurationWorkingCopy config = server.createLaunchConfiguration();
			// Runs later on the UI thread; a stored START_IS_DEBUG of true opens the dialog in the
			// debug launch group, false in the run group.
			SWTUtil.postOnDisplayQueue( new Runnable(){
					public void run() {
						Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
						boolean isDebug = getPreferenceStore().getBoolean("START_IS_DEBUG");
						ILaunchGroup group = DebugUITools.getLaunchGroup(config, isDebug ? ILaunchManager.DEBUG_MODE:ILaunchManager.RUN_MODE);
						String groupId = group.getIdentifier();
						DebugUITools.openLaunchConfigurationDialog(shell, config,groupId, null);
					}
				});
		} catch (PrivavikCoreException e1) {
			// Uses the wrapped cause's message when there is one, so the dialog shows the
			// underlying error.
			MessageDialog.openError(
					UIUtil.getActiveShell(), 
					getPlugin().getResourceString(
							"OracleLauncherModesPreferencePage_dialog_errorcreatinglaunchconfig_title"), //$NON-NLS-1$
					Util.format(
							getPlugin().getResourceString(
								"OracleLauncherModesPreferencePage_dialog_errorcreatinglaunchconfig_message"), //$NON-NLS-1$
							e1.getCause()!=null ? e1.getCause().getMessage():e1.getMessage()));
		}
	}

	protected abstract IAppServer getServer();

	public void init(IWorkbench workbench) {
	    vU.B__111164asdlkfjw2asl_23(true, true);
	}

	
}
