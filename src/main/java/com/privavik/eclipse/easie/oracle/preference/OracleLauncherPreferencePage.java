/*
 * Lays out the Oracle family's settings page: enablement, the home folder that
 * OracleLauncherPlugin.isConfigured checks, and the administrator name and password. Two hooks let
 * subclasses adjust the page: isOracle picks the home-folder prompt, and
 * addAdminUsernameFieldEditor adds the name field.
 */
package com.privavik.eclipse.easie.oracle.preference;

import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.core.ValidatingDirectoryFieldEditor;
import com.privavik.eclipse.easie.oracle.OracleLauncherPlugin;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/** The server settings page of the Oracle family: enablement, home folder and administrator */
public abstract class OracleLauncherPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	protected abstract void initPreferenceStore();

	protected abstract OracleLauncherPlugin getPlugin();

	protected abstract IAppServer getServer();

	public OracleLauncherPreferencePage() {
		super(FieldEditorPreferencePage.GRID);
		// This is called from the constructor, before the subclass's field initializers run, so it
		// must not use them.
		initPreferenceStore();
	}

	/** Whether the server is Oracle's own (not Orion) */
	protected boolean isOracle() {
		// Returning false switches the home-folder prompt to prompt.orionhome; the preference key
		// stays ROOT_DIRECTORY.
		return true;
	}

	protected void createFieldEditors() {
		OracleLauncherPlugin plugin = getPlugin();
		Composite top = getFieldEditorParent();
		// The values "true" and "false" are stored as strings; labels missing from the bundles
		// fall back to their keys.
		addField(new RadioGroupFieldEditor("SERVER_ENABLEMENT",
				plugin.getResourceString("prompt.serverenablement"), 1, new String[][] {
						{ plugin.getResourceString("prompt.serverenablement.enable"), "true" },
						{ plugin.getResourceString("prompt.serverenablement.disable"), "false" } }, top, true));
		addField(new ValidatingDirectoryFieldEditor("ROOT_DIRECTORY",
				plugin.getResourceString(isOracle() ? "prompt.oraclehome" : "prompt.orionhome"), top));
		// Overriding this hook changes only the name field, which keeps its place between the home
		// folder and the password.
		addAdminUsernameFieldEditor();
		addField(new StringFieldEditor("ADMIN_PASSWORD", plugin.getResourceString("prompt.adminpassword"), top));
	}

	protected void addAdminUsernameFieldEditor() {
		addField(new StringFieldEditor("ADMIN_USER", getPlugin().getResourceString("prompt.adminuser"), getFieldEditorParent()));
	}

	public void init(IWorkbench workbench) {
		vU.B__111164asdlkfjw2asl_23(true, true);
	}
}
