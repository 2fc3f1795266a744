package com.privavik.eclipse.easie.oracle;

import com.privavik.eclipse.easie.core.EASIEPlugin;

import java.io.File;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.eclipse.core.runtime.IPluginDescriptor;

/** The Oracle family plug-in (Oracle 9, 10 and Orion) */
public class OracleLauncherPlugin extends EASIEPlugin {

	private static final String PROPERTY_FILENAME_ROOT = "com.privavik.eclipse.easie.oracle.configuration";

	// The family's shared instance.
	private static OracleLauncherPlugin plugin;

	public OracleLauncherPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		if (plugin == null)
			plugin = this;
		try {
			setResourceBundle(PropertyResourceBundle.getBundle(PROPERTY_FILENAME_ROOT));
		} catch (MissingResourceException x) {
			log("Can't find resource bundle '" + PROPERTY_FILENAME_ROOT + "'. Exception: " + x);
		}
	}

	/** Returns null if the JDK and the server's home folder are found, else the message */
	public String isConfigured() {
		String result = super.isConfigured();
		if (result != null)
			return result;
		if (!new File(getPreferenceStore().getString("ROOT_DIRECTORY")).isDirectory())
			return getResourceString("prompt.rootdirectory");
		return null;
	}

	/** Returns the family's shared instance */
	public static OracleLauncherPlugin getInstance() {
		return plugin;
	}

	public static OracleLauncherPlugin getDefault() {
		return plugin;
	}
}
