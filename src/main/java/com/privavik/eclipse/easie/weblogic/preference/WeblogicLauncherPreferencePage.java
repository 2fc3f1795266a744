/*
 * Builds the server settings page from field editors bound to preference keys and adds two
 * behaviours on the server home. checkState rejects a folder whose name lacks the version prefix.
 * A new home moves the policy file and domain folder to that home's defaults unless the user has
 * typed other paths. Subclasses supply the store, the plug-in, the prefix and the default paths.
 */
package com.privavik.eclipse.easie.weblogic.preference;

import com.privavik.eclipse.core.util.Util;
import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.core.ValidatingDirectoryFieldEditor;
import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;

import java.io.File;

import org.eclipse.jface.preference.DirectoryFieldEditor;
import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * The server settings page of the WebLogic servers (WebLogic 8's fields unless overridden). The
 * server home's folder must be named for the version; choosing it fills the policy file and
 * domain folder that still hold their defaults.
 */
public abstract class WeblogicLauncherPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	protected DirectoryFieldEditor beaHomeEditor;

	/**
	 * Kept in a field because checkState reads it and propertyChange matches it as the event
	 * source; it is set only in createFieldEditors.
	 */
	protected DirectoryFieldEditor weblogicServerHomeEditor;

	protected DirectoryFieldEditor domainDirectoryEditor;

	protected FileFieldEditor securityFileEditor;

	protected abstract void initPreferenceStore();

	protected abstract WeblogicLauncherPlugin getPlugin();

	protected abstract IAppServer getServer();

	/** The server home's folder name starts with it */
	protected abstract String getServerVersionPrefix();

	/**
	 * Called with the old and the new home, so fill can tell a field still at the old default from
	 * a path the user chose.
	 */
	protected abstract String getSecurityPolicyFileLocation(String rootDirectory);

	protected abstract String getDomainDirectoryLocation(String rootDirectory, String domainName);

	public WeblogicLauncherPreferencePage() {
		super(FieldEditorPreferencePage.GRID);
		// This runs from the subclass's super() call, before the subclass's own field
		// initializers. An implementation must therefore not rely on them.
		initPreferenceStore();
	}

	protected void createFieldEditors() {
		WeblogicLauncherPlugin plugin = getPlugin();
		Composite top = getFieldEditorParent();
		// Stores the string true or false under SERVER_ENABLEMENT, with both radios in one column
		// inside a group box.
		addField(new RadioGroupFieldEditor("SERVER_ENABLEMENT",
				plugin.getResourceString("prompt.serverenablement"), 1, new String[][] {
						{ plugin.getResourceString("prompt.serverenablement.enable"), "true" },
						{ plugin.getResourceString("prompt.serverenablement.disable"), "false" } }, top, true));
		beaHomeEditor = new ValidatingDirectoryFieldEditor("BEA_HOME", plugin.getResourceString("prompt.beahome"), top);
		addField(beaHomeEditor);
		weblogicServerHomeEditor = new ValidatingDirectoryFieldEditor("ROOT_DIRECTORY", plugin.getResourceString("prompt.rootdirectory"), top);
		addField(weblogicServerHomeEditor);
		addField(new StringFieldEditor("ADMIN_USER", plugin.getResourceString("prompt.adminuser"), top));
		addField(new StringFieldEditor("ADMIN_PASSWORD", plugin.getResourceString("prompt.adminpassword"), top));
		domainDirectoryEditor = new ValidatingDirectoryFieldEditor("DOMAIN_DIRECTORY", plugin.getResourceString("prompt.domaindirectory"), top);
		addField(domainDirectoryEditor);
		// propertyChange reads the domain name from the store, not from this editor, so a name
		// typed but not yet applied is not used for the default domain folder.
		addField(new StringFieldEditor("DOMAIN_NAME", plugin.getResourceString("prompt.domainname"), top));
		addField(new StringFieldEditor("SERVER_NAME", plugin.getResourceString("prompt.servername"), top));
		securityFileEditor = new FileFieldEditor("POLICY_FILE", plugin.getResourceString("prompt.policyfile"), top);
		addField(securityFileEditor);
		addField(new FileFieldEditor("LOGIN_CONFIG", plugin.getResourceString("prompt.loginconfig"), top));
	}

	protected void checkState() {
		super.checkState();
		String home = weblogicServerHomeEditor.getStringValue();
		// The version test runs only when every editor is valid and the home is not empty. For
		// example, with prefix wl8, /opt/bea/wl8sp1 passes because File.getName gives wl8sp1.
		// /opt/bea/wl8/ also passes because File drops the trailing separator. /opt/bea/wl10
		// fails.
		if (isValid() && home.length() > 0 && !new File(home).getName().startsWith(getServerVersionPrefix())) {
			setErrorMessage(Util.format(getPlugin().getResourceString("msg.wrongserverversion"), getServerVersionPrefix()));
			setValid(false);
		}
	}

	public void propertyChange(PropertyChangeEvent event) {
		super.propertyChange(event);
		if (event.getSource() == weblogicServerHomeEditor && FieldEditor.VALUE.equals(event.getProperty())) {
			String oldHome = (String) event.getOldValue();
			String home = (String) event.getNewValue();
			String domainName = getPreferenceStore().getString("DOMAIN_NAME");
			// Example: the home is /a/wl8 and the policy field still holds
			// getSecurityPolicyFileLocation(/a/wl8). Moving the home to /b/wl8 sets the field to
			// getSecurityPolicyFileLocation(/b/wl8). A path the user typed is kept.
			fill(securityFileEditor, getSecurityPolicyFileLocation(oldHome), getSecurityPolicyFileLocation(home));
			fill(domainDirectoryEditor, getDomainDirectoryLocation(oldHome, domainName), getDomainDirectoryLocation(home, domainName));
			// Rerun so that the new home's folder name is checked against the version prefix.
			checkState();
		}
	}

	/** Sets the editor to the new default while it is empty or holds the old one */
	private void fill(StringFieldEditor editor, String oldDefault, String newDefault) {
		String value = editor.getStringValue();
		if (value.length() == 0 || value.equals(oldDefault))
			editor.setStringValue(newDefault);
	}

	public boolean performOk() {
		boolean result = super.performOk();
		// Saved after super.performOk has written the editors into the store, so the file holds
		// the values just applied.
		getPlugin().savePluginPreferences();
		return result;
	}

	public void init(IWorkbench workbench) {
		vU.B__111164asdlkfjw2asl_23(true, true);
	}
}
