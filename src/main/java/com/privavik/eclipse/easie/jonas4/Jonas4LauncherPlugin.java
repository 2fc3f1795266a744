/*
 * Plugin entry point for the JOnAS 4 launcher. The constructor stores itself as the shared
 * instance and loads an optional local configuration bundle. Startup then creates and registers
 * the default Jonas4 server after the base startup has run.
 */
package com.privavik.eclipse.easie.jonas4;

import com.privavik.eclipse.easie.jonas.JonasLauncherPlugin;

import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPluginDescriptor;

public class Jonas4LauncherPlugin extends JonasLauncherPlugin {

	private static Jonas4LauncherPlugin plugin;

	public Jonas4LauncherPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		// This is set before anything else, because Jonas4's static fields reach the plugin
		// through getInstance.
		plugin = this;
        try {
            setLocalResourceBundle(PropertyResourceBundle.getBundle("com.privavik.eclipse.easie.jonas4.configuration"));
        } catch (MissingResourceException e) {
            // the local resource bundle is optional
        }
	}

	public static JonasLauncherPlugin getInstance() {
		return plugin;
	}
	
	public void startup() throws CoreException {
		super.startup();
		// This triggers Jonas4 class loading and registration, which is safe here because the
		// constructor has already stored plugin.
		Jonas4.getDefault();
	}
}
