/*
 * Weblogic 8 variant of the JVM settings page, where both the preference store and the plugin
 * handed to the superclass come from the Weblogic 8 plugin singleton.
 */
package com.privavik.eclipse.easie.weblogic8.preference;

import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;
import com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherJVMPreferencePage;
import com.privavik.eclipse.easie.weblogic8.Weblogic8LauncherPlugin;

/**
 * The preference page for the Weblogic 8 Launcher Java Settings.
 */
public class Weblogic8LauncherJVMPreferencePage extends
        WeblogicLauncherJVMPreferencePage {

    /**
     * Constructor.
     */
    public Weblogic8LauncherJVMPreferencePage() {
        super();
        // The store is set after super() returns, so it is in place once construction finishes.
        initPreferenceStore();
    }
    
    /**
     * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherJVMPreferencePage#initPreferenceStore()
     */
    protected void initPreferenceStore() {
        // Reads the store through getPlugin, so the page's store and plugin stay tied to the same
        // plugin.
        setPreferenceStore(getPlugin().getPreferenceStore());
    }

    /**
     * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherJVMPreferencePage#getPlugin()
     */
    protected WeblogicLauncherPlugin getPlugin() {
        return Weblogic8LauncherPlugin.getInstance();
    }
}
