package com.privavik.eclipse.easie.weblogic8;

import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;

import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPluginDescriptor;

/**
 * Weblogic Launcher plugin
 */
public class Weblogic8LauncherPlugin extends WeblogicLauncherPlugin {
    
    private static Weblogic8LauncherPlugin plugin;
    
    /**
     * Constructor.
     * 
     * @see org.eclipse.core.runtime.Plugin#Plugin(IPluginDescriptor)
     */
    public Weblogic8LauncherPlugin(IPluginDescriptor descriptor) {
        super(descriptor);
        // Set first so that getInstance() is non-null for the rest of construction and for
        // Weblogic8, whose static fields read their names through it.
        plugin = this;
        try {
            setLocalResourceBundle(PropertyResourceBundle.getBundle("com.privavik.eclipse.easie.weblogic8.configuration"));
        } catch (MissingResourceException x) {
            // no local configuration bundle; continue without it
        }
    }

    /**
     * Returns the Weblogic8LauncherPlugin singleton
     * 
     * @return the Weblogic8LauncherPlugin instance
     */
    public static WeblogicLauncherPlugin getInstance() {
        // Null until the plugin constructor has run.
        return plugin;
    }
    
    /**
     * Called when this plugin is started; creates and registers the default server.
     * @exception CoreException
     */
    public void startup() throws CoreException {
        super.startup();
        // Called for its side effect: the default server is created and registered with EASIECore
        // once super.startup() has completed.
        Weblogic8.getDefault();
    }

    /**
     * This method makes it possible to retrieve the workspace object being used
     * in the current plug-in
     * 
     * @return the workspace
     */
    public static IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}
}
