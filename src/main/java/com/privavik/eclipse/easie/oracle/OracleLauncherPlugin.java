package com.privavik.eclipse.easie.oracle;

import com.privavik.eclipse.easie.core.EASIEPlugin;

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
		loadResourceBundle(PROPERTY_FILENAME_ROOT);
	}

	/** Returns null if the JDK and the server's home folder are found, else the message */
	public String isConfigured() {
		String result = super.isConfigured();
		if (result == null)
			result = findMissingFolder(new String[][] { { "ROOT_DIRECTORY", "prompt.rootdirectory" } });
		return result;
	}

	/** Returns the family's shared instance */
	public static OracleLauncherPlugin getInstance() {
		return plugin;
	}

	public static OracleLauncherPlugin getDefault() {
		return plugin;
	}
}
