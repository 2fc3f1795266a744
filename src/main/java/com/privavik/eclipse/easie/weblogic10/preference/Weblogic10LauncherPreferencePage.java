/*
 * Main settings page for the WebLogic 10 launcher, which builds field editors for enablement,
 * install directories, admin credentials, domain, server name and security files, all bound to
 * Weblogic10LauncherPlugin's preference store. When the inherited OK handling succeeds, performOk
 * derives startup, runtime, server and integration directories from the stored domain and root
 * directories and writes them back into the same store. The other overrides give the shared
 * WebLogic page its WebLogic 10 values: the server entry, the wlserver_10 prefix, and default
 * policy file and domain locations.
 */
package com.privavik.eclipse.easie.weblogic10.preference;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.core.ValidatingDirectoryFieldEditor;
import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;
import com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherPreferencePage;
import com.privavik.eclipse.easie.weblogic10.Weblogic10;
import com.privavik.eclipse.easie.weblogic10.Weblogic10LauncherPlugin;

import java.io.File;

import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Composite;

public class Weblogic10LauncherPreferencePage extends
		WeblogicLauncherPreferencePage {

	protected void initPreferenceStore() {
		setPreferenceStore(getPlugin().getPreferenceStore());
	}

	protected WeblogicLauncherPlugin getPlugin() {
		return Weblogic10LauncherPlugin.getInstance();
	}

	public boolean performOk() {
		// The base handling runs first; derived directories are written only when it reports
		// success, so a failed OK leaves them unchanged.
		boolean result = super.performOk();
		if(result)
			setRuntimeDirectories();
		return result;
	}
	
	/**
	 * Example with separator '/', DOMAIN_DIRECTORY /d and DOMAIN_NAME mydom: if
	 * /d/config/config.xml exists, the startup directory is /d, otherwise /d/mydom; with
	 * ROOT_DIRECTORY /w the server directory becomes /w/server and the integration directory
	 * /w/integration.
	 */
	private void setRuntimeDirectories() {
		String domainDirectory = getPreferenceStore().getString("DOMAIN_DIRECTORY");
		String startupDirectory = null;
		// The domain directory is used directly if it already holds config/config.xml,
		// otherwise the domain is expected in a subdirectory named after it.
		File config = new File(domainDirectory + File.separator + "config", "config.xml");
		if(config.exists())
			startupDirectory = domainDirectory;
		else
			startupDirectory = domainDirectory + File.separator + getPreferenceStore().getString("DOMAIN_NAME");
		// STARTUP_DIR and RUNTIME_ROOT_DIRECTORY always receive the same value.
		getPreferenceStore().setValue("STARTUP_DIR", startupDirectory);
		getPreferenceStore().setValue("RUNTIME_ROOT_DIRECTORY", startupDirectory);
		// The server and integration directories depend only on ROOT_DIRECTORY, not on the domain
		// settings.
		String rootDirectory = getPreferenceStore().getString("ROOT_DIRECTORY");
		String serverDirectory = rootDirectory + File.separator + "server";
		getPreferenceStore().setValue("SERVER_DIRECTORY", serverDirectory);
		String integrationDirectory = rootDirectory + File.separator + "integration";
		getPreferenceStore().setValue("INTEGRATION_DIRECTORY", integrationDirectory);
	}

	protected void createFieldEditors() {
		WeblogicLauncherPlugin plugin = getPlugin();
		Composite top = getFieldEditorParent();
		// Stores the string "true" or "false" under SERVER_ENABLEMENT; the 1 lays the two choices
		// out in one column and the final true draws them inside a group box.
		RadioGroupFieldEditor enableField = new RadioGroupFieldEditor("SERVER_ENABLEMENT",
				plugin.getResourceString("prompt.serverenablement"), 1, new String[][] {
						{ plugin.getResourceString("prompt.serverenablement.enable"), "true" },
						{ plugin.getResourceString("prompt.serverenablement.disable"), "false" } }, top, true);
		addField(enableField);

		// beaHomeEditor, weblogicServerHomeEditor, domainDirectoryEditor and securityFileEditor
		// are fields not declared in this class; the other editors are passed only to addField.
		beaHomeEditor = new ValidatingDirectoryFieldEditor("BEA_HOME", plugin
				.getResourceString("prompt.beahome"), top);
		addField(beaHomeEditor);

		weblogicServerHomeEditor = new ValidatingDirectoryFieldEditor("ROOT_DIRECTORY", plugin
				.getResourceString("prompt.rootdirectory"), top);
		addField(weblogicServerHomeEditor);

		addField(new StringFieldEditor("ADMIN_USER", plugin.getResourceString("prompt.adminuser"), top));

		addField(new StringFieldEditor("ADMIN_PASSWORD", plugin
				.getResourceString("prompt.adminpassword"), top));
		
		domainDirectoryEditor = new ValidatingDirectoryFieldEditor("DOMAIN_DIRECTORY", plugin
				.getResourceString("prompt.domaindirectory"), top);
		addField(domainDirectoryEditor);
		
		addField(new StringFieldEditor("SERVER_NAME", plugin
				.getResourceString("prompt.servername"),
				top));		

		securityFileEditor = new FileFieldEditor("POLICY_FILE", plugin
				.getResourceString("prompt.policyfile"), top);
		addField(securityFileEditor);

		addField(new FileFieldEditor("LOGIN_CONFIG", plugin
				.getResourceString("prompt.loginconfig"),top));
	}

	/**
	 * The same lookup as the modes page: the server registered under the Weblogic10 default id.
	 */
	protected IAppServer getServer() {
		return EASIECore.getDefault().getServer(Weblogic10.getDefault().getId());
	}
	
	protected String getServerVersionPrefix() {
		return "wlserver_10";
	}
	
	/**
	 * With root /w and separator '/', this yields /w/server/lib/weblogic.policy.
	 */
	protected String getSecurityPolicyFileLocation(String rootDirectory) {
		return rootDirectory + File.separator + "server" + File.separator
			+ "lib" + File.separator + "weblogic.policy";
	}
	
	/**
	 * With root /w and separator '/', this yields /w/user_projects/domains/base_domain for any
	 * domainName.
	 */
	protected String getDomainDirectoryLocation(String rootDirectory, String domainName) {
		return rootDirectory + File.separator + "user_projects" + File.separator
			+ "domains" + File.separator + "base_domain";
	}
	
}
