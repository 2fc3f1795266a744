/*
 * Eclipse plugin class for the Sun9 launcher. The first instance built becomes the shared one that
 * getInstance returns, and the preference pages reach the preference store through it.
 */
package com.privavik.eclipse.easie.sun9;

import com.privavik.eclipse.easie.sun.SunLauncherPlugin;

import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Preferences;

public class Sun9LauncherPlugin extends SunLauncherPlugin {

    private static Sun9LauncherPlugin plugin;

    public Sun9LauncherPlugin(IPluginDescriptor descriptor) {
        super(descriptor);
        // Only the first instance is kept; any later one still runs the setup below, but
        // getInstance keeps returning the first.
        if (plugin == null)
            plugin = this;

        // Preference migration sits in the same try, so when the configuration bundle is missing
        // the migration is skipped too.
        try {
            setLocalResourceBundle(PropertyResourceBundle.getBundle("com.privavik.eclipse.easie.sun9.configuration"));
            Preferences oldStore = plugin.getPluginPreferences();
            Preferences newStore = getPluginPreferences();
            migratePreferencesToSubclassStoreIfNeeded(oldStore, newStore);
        } catch (MissingResourceException e) {
            // no local configuration bundle; continue without it
        }
    }

    public static SunLauncherPlugin getInstance() {
        return plugin;
    }

    /**
     * The Sun9 server singleton is created only after the superclass startup has finished.
     */
    public void startup() throws CoreException {
        super.startup();

        // initialize the Sun9 server instance
        Sun9.getDefault();
    }

}
