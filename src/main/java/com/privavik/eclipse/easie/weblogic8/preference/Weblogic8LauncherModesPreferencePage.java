/*
 * Weblogic 8 variant of the launch-modes page: it sets its store from the Weblogic 8 plugin during
 * construction and, when asked for its server, looks up the Weblogic 8 default server in EASIECore
 * by id.
 */
package com.privavik.eclipse.easie.weblogic8.preference;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;
import com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherModesPreferencePage;
import com.privavik.eclipse.easie.weblogic8.Weblogic8;
import com.privavik.eclipse.easie.weblogic8.Weblogic8LauncherPlugin;

/**
 * The preference page for the Weblogic 8 Launcher Modes Settings.
 */
public class Weblogic8LauncherModesPreferencePage extends WeblogicLauncherModesPreferencePage {

    /**
     * Constructor.
     */
    public Weblogic8LauncherModesPreferencePage() {
        super();
        initPreferenceStore();
    }
    
    /**
     * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherModesPreferencePage#initPreferenceStore()
     */
    protected void initPreferenceStore() {
        setPreferenceStore(getPlugin().getPreferenceStore());
    }

    /**
     * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherModesPreferencePage#getPlugin()
     */
    protected WeblogicLauncherPlugin getPlugin() {
        return Weblogic8LauncherPlugin.getInstance();
    }
    
    /**
     * Get the Weblogic server we're configuring.
     * @return the Weblogic server we're configuring
     */
    protected IAppServer getServer() {
        // Weblogic8.getDefault creates and registers the default server on first use, so the
        // lookup by its id finds it even if nothing registered it before.
        return EASIECore.getDefault().getServer(Weblogic8.getDefault().getId());
    }
}
