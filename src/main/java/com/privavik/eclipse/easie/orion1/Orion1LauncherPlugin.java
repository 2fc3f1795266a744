/*
 * Plugin class that loads the Orion1 configuration bundle and creates the Orion1 server at
 * startup. It exposes itself through a static field.
 */
package com.privavik.eclipse.easie.orion1;

import com.privavik.eclipse.easie.oracle.OracleLauncherPlugin;

import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPluginDescriptor;

public class Orion1LauncherPlugin extends OracleLauncherPlugin {
	private static Orion1LauncherPlugin plugin;

	public Orion1LauncherPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		// Set before the bundle lookup so getInstance works for Orion1's static fields.
		plugin = this;
		try {
			this.setLocalResourceBundle(PropertyResourceBundle.getBundle("com.privavik.eclipse.easie.orion1.configuration"));
		} catch (MissingResourceException mre) {
		}
	}

	public void startup() throws CoreException {
		super.startup(); 
		// Makes sure the default server is created and registered with EASIECore.
		Orion1.getDefault();
	}


	public static OracleLauncherPlugin getInstance() {
		return plugin;
	}
}
