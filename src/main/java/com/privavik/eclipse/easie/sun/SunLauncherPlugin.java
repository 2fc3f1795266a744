package com.privavik.eclipse.easie.sun;

import com.privavik.eclipse.easie.core.EASIEPlugin;

import org.eclipse.core.runtime.IPluginDescriptor;

/** The Sun family plug-in (Sun Java System Application Server, GlassFish) */
public abstract class SunLauncherPlugin extends EASIEPlugin {

	private static final String PROPERTY_FILENAME_ROOT = "com.privavik.eclipse.easie.sun.configuration";

	public SunLauncherPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		loadResourceBundle(PROPERTY_FILENAME_ROOT);
	}

	/** Returns null if the JDK, the server's install folder and the domain folder are found, else the message */
	public String isConfigured() {
		String result = super.isConfigured();
		if (result == null)
			result = findMissingFolder(new String[][] { { "ROOT_DIRECTORY", "prompt.rootdirectory" }, { "DOMAIN_DIRECTORY", "prompt.domaindirectory" } });
		return result;
	}
}
