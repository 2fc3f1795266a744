package com.privavik.eclipse.easie.sun;

import com.privavik.eclipse.easie.core.EASIEPlugin;

import java.io.File;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.eclipse.core.runtime.IPluginDescriptor;

/** The Sun family plug-in (Sun Java System Application Server, GlassFish) */
public abstract class SunLauncherPlugin extends EASIEPlugin {

	private static final String PROPERTY_FILENAME_ROOT = "com.privavik.eclipse.easie.sun.configuration";

	public SunLauncherPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		try {
			setResourceBundle(PropertyResourceBundle.getBundle(PROPERTY_FILENAME_ROOT));
		} catch (MissingResourceException x) {
			log("Can't find resource bundle '" + PROPERTY_FILENAME_ROOT + "'. Exception: " + x);
		}
	}

	/** Returns null if the JDK, the server's install folder and the domain folder are found, else the message */
	public String isConfigured() {
		String result = super.isConfigured();
		if (result != null)
			return result;
		if (!new File(getPreferenceStore().getString("ROOT_DIRECTORY")).isDirectory())
			return getResourceString("prompt.rootdirectory");
		if (!new File(getPreferenceStore().getString("DOMAIN_DIRECTORY")).isDirectory())
			return getResourceString("prompt.domaindirectory");
		return null;
	}
}
