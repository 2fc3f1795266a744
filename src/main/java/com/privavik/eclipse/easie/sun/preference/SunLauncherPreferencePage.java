/*
 * Lays out the Sun servers' settings page, whose keys feed SunLauncherPlugin.isConfigured and the
 * GlassFish argument tables. Subclasses supply the store, the plug-in that gives the prompt texts,
 * and the server.
 */
package com.privavik.eclipse.easie.sun.preference;

import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.core.ValidatingDirectoryFieldEditor;
import com.privavik.eclipse.easie.sun.SunLauncherPlugin;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/** The server settings page of the Sun servers: enablement, install folder, domain and administrator */
public abstract class SunLauncherPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	protected abstract void initPreferenceStore();

	protected abstract SunLauncherPlugin getPlugin();

	protected abstract IAppServer getServer();

	public SunLauncherPreferencePage() {
		super(FieldEditorPreferencePage.GRID);
		// This runs before the subclass's field initializers, so it must not rely on them.
		initPreferenceStore();
	}

	protected void createFieldEditors() {
		SunLauncherPlugin plugin = getPlugin();
		Composite top = getFieldEditorParent();
		addField(new RadioGroupFieldEditor("SERVER_ENABLEMENT",
				plugin.getResourceString("prompt.serverenablement"), 1, new String[][] {
						{ plugin.getResourceString("prompt.serverenablement.enable"), "true" },
						{ plugin.getResourceString("prompt.serverenablement.disable"), "false" } }, top, true));
		// ROOT_DIRECTORY and DOMAIN_DIRECTORY are the two folders that isConfigured requires; each
		// editor rechecks its folder on every keystroke.
		addField(new ValidatingDirectoryFieldEditor("ROOT_DIRECTORY", plugin.getResourceString("prompt.rootdirectory"), top));
		addField(new ValidatingDirectoryFieldEditor("DOMAIN_DIRECTORY", plugin.getResourceString("prompt.domaindirectory"), top));
		// DOMAIN_NAME becomes the startup VM argument -Dcom.sun.aas.domainName=<name> and the last
		// shutdown program argument; for domain1 the VM argument reads
		// -Dcom.sun.aas.domainName=domain1.
		addField(new StringFieldEditor("DOMAIN_NAME", plugin.getResourceString("prompt.domainname"), top));
		// At shutdown the name and password are passed as --user= and --password= arguments, and
		// each is dropped when its preference is empty.
		addField(new StringFieldEditor("ADMIN_USER", plugin.getResourceString("prompt.adminuser"), top));
		addField(new StringFieldEditor("ADMIN_PASSWORD", plugin.getResourceString("prompt.adminpassword"), top));
	}

	public void init(IWorkbench workbench) {
		vU.B__111164asdlkfjw2asl_23(true, true);
	}
}
