package com.privavik.eclipse.easie.jonas;

import com.privavik.eclipse.easie.core.EASIEPlugin;

import java.io.File;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.eclipse.core.runtime.IPluginDescriptor;

/** The JOnAS family plug-in */
public abstract class JonasLauncherPlugin extends EASIEPlugin {

	private static final String PROPERTY_FILENAME_ROOT = "com.privavik.eclipse.easie.jonas.configuration";

	public JonasLauncherPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		try {
			setResourceBundle(PropertyResourceBundle.getBundle(PROPERTY_FILENAME_ROOT));
		} catch (MissingResourceException x) {
			log("Can't find resource bundle '" + PROPERTY_FILENAME_ROOT + "'. Exception: " + x);
		}
	}

	/** Returns null if the JDK, JONAS_ROOT and JONAS_BASE are found, else the message */
	public String isConfigured() {
		String result = super.isConfigured();
		if (result != null)
			return result;
		if (!new File(getPreferenceStore().getString("JONAS_ROOT")).isDirectory())
			return getResourceString("prompt.jonasroot");
		if (!new File(getPreferenceStore().getString("JONAS_BASE")).isDirectory())
			return getResourceString("prompt.jonasbase");
		return null;
	}
}
