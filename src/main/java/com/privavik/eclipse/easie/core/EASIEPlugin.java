package com.privavik.eclipse.easie.core;

import com.privavik.eclipse.core.JavaVMUtility;

import java.io.File;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The base of every launcher plug-in: its resource bundles (the family's, and the version's local
 * one that is looked up first), its log and its configuration check.
 */
public abstract class EASIEPlugin extends AbstractUIPlugin {

	private ResourceBundle resourceBundle;

	private ResourceBundle localResourceBundle;

	public EASIEPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
	}

	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	protected void setResourceBundle(ResourceBundle bundle) {
		resourceBundle = bundle;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public String getResourceString(String key) {
		return getResourceString(key,key);
	}

	public String getResourceString(String key, String def) {
		String value = null;
		try {
			value = (getLocalResourceBundle()!=null) ? getLocalResourceBundle().getString(key) : null;
		} catch (MissingResourceException e) {
		}

		if( value==null )
			value = getSuperResourceString(key, def);

		return (value!=null) ? value : def;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'def' if not found.
	 */
	public String getSuperResourceString(String key, String def) {
		String value = def;
		try {
			value = (getResourceBundle()!=null) ? getResourceBundle().getString(key) : def;
		} catch (MissingResourceException e) {
		}
		return value;
	}

	protected ResourceBundle getLocalResourceBundle() {
		return localResourceBundle;
	}

	protected void setLocalResourceBundle(ResourceBundle bundle) {
		localResourceBundle = bundle;
	}

	public void log(String message) {
		System.err.println(getDescriptor().getUniqueIdentifier() + ": " + message);
	}

	/**
	 * Returns null if the plug-in is configured, else the message: here, when no JDK is found for
	 * JDK_INSTALLATION_NAME. The JDK found is kept in JDK_HOME, which the servers' class paths read.
	 */
	public String isConfigured() {
		IVMInstall jdk = JavaVMUtility.getVMInstall(getPreferenceStore().getString("JDK_INSTALLATION_NAME"));
		if (jdk == null)
			return getResourceString("prompt.jdkInstallationName");
		getPreferenceStore().setValue("JDK_HOME", jdk.getInstallLocation().getAbsolutePath());
		return null;
	}

	/** Sets the family's resource bundle, logging when it is missing */
	protected void loadResourceBundle(String baseName) {
		try {
			setResourceBundle(PropertyResourceBundle.getBundle(baseName));
		} catch (MissingResourceException x) {
			log("Can't find resource bundle '" + baseName + "'. Exception: " + x);
		}
	}

	/** Returns the prompt of the first folder (preference key, prompt key) that does not exist, or null */
	protected String findMissingFolder(String[][] folders) {
		for (int i = 0; i < folders.length; i++)
			if (!new File(getPreferenceStore().getString(folders[i][0])).isDirectory())
				return getResourceString(folders[i][1]);
		return null;
	}

	/** Copies the old store's settings into the new one when that one has none */
	protected void migratePreferencesToSubclassStoreIfNeeded(Preferences oldStore, Preferences newStore) {
		if (newStore.propertyNames().length > 0)
			return;
		String[] names = oldStore.propertyNames();
		for (int i = 0; i < names.length; i++)
			newStore.setValue(names[i], oldStore.getString(names[i]));
	}
}
