package com.privavik.eclipse.easie.jonas;

import com.privavik.eclipse.easie.core.EASIEPlugin;

import org.eclipse.core.runtime.IPluginDescriptor;

/** The JOnAS family plug-in */
public abstract class JonasLauncherPlugin extends EASIEPlugin {

	private static final String PROPERTY_FILENAME_ROOT = "com.privavik.eclipse.easie.jonas.configuration";

	public JonasLauncherPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		loadResourceBundle(PROPERTY_FILENAME_ROOT);
	}

	/** Returns null if the JDK, JONAS_ROOT and JONAS_BASE are found, else the message */
	public String isConfigured() {
		String result = super.isConfigured();
		if (result == null)
			result = findMissingFolder(new String[][] { { "JONAS_ROOT", "prompt.jonasroot" }, { "JONAS_BASE", "prompt.jonasbase" } });
		return result;
	}
}
