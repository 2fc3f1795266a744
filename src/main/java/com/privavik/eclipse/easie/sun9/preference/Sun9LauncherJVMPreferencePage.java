/*
 * JVM preference page for Sun9 that overrides both hooks of the Sun page, so the plugin it uses
 * and the store it edits both come from the Sun9 plugin instance.
 */
package com.privavik.eclipse.easie.sun9.preference;

import com.privavik.eclipse.easie.sun.SunLauncherPlugin;
import com.privavik.eclipse.easie.sun.preference.SunLauncherJVMPreferencePage;
import com.privavik.eclipse.easie.sun9.Sun9LauncherPlugin;

public class Sun9LauncherJVMPreferencePage extends SunLauncherJVMPreferencePage {

    @Override
    public SunLauncherPlugin getPlugin() {
        return Sun9LauncherPlugin.getInstance();
    }

    @Override
    protected void initPreferenceStore() {
        setPreferenceStore(Sun9LauncherPlugin.getInstance().getPreferenceStore());
    }

}
