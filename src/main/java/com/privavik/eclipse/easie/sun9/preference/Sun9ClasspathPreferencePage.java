/*
 * Classpath preference page that binds to the Sun9 plugin's store in its constructor, so the
 * plugin must already exist. init ignores the workbench and only calls vU with two true flags.
 */
package com.privavik.eclipse.easie.sun9.preference;

import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.sun9.Sun9LauncherPlugin;

import org.eclipse.ui.IWorkbench;

public class Sun9ClasspathPreferencePage extends LauncherClasspathPreferencePage {

    public Sun9ClasspathPreferencePage() {
        setPreferenceStore(Sun9LauncherPlugin.getInstance().getPreferenceStore());
    }

    public void init(IWorkbench workbench) {
        vU.B__111164asdlkfjw2asl_23(true, true);
    }

}
