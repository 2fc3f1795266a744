/*
 * General launcher preference page for Sun9. It edits the store of the plugin returned by
 * getPlugin, so both hooks share one instance.
 */
package com.privavik.eclipse.easie.sun9.preference;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.sun.SunLauncherPlugin;
import com.privavik.eclipse.easie.sun.preference.SunLauncherPreferencePage;
import com.privavik.eclipse.easie.sun9.Sun9;
import com.privavik.eclipse.easie.sun9.Sun9LauncherPlugin;

public class Sun9LauncherPreferencePage extends SunLauncherPreferencePage {

    protected void initPreferenceStore() {
        setPreferenceStore(getPlugin().getPreferenceStore());
    }

    protected SunLauncherPlugin getPlugin() {
        return Sun9LauncherPlugin.getInstance();
    }

    /**
     * Resolves the server through EASIECore using the id of the Sun9 singleton, which is created
     * on first use if plugin startup hasn't done so.
     */
    protected IAppServer getServer() {
        return EASIECore.getDefault().getServer(Sun9.getDefault().getId());
    }
}
