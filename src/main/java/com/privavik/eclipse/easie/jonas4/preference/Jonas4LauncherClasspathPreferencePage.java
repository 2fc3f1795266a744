/*
 * Classpath preference page for JOnAS 4, backed by the JOnAS 4 plugin's preference store. Its init
 * ignores the workbench and only calls vU.B__111164asdlkfjw2asl_23 with two true flags.
 */
package com.privavik.eclipse.easie.jonas4.preference;

import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.jonas4.Jonas4LauncherPlugin;

import org.eclipse.ui.IWorkbench;

public class Jonas4LauncherClasspathPreferencePage extends
        LauncherClasspathPreferencePage {

    public Jonas4LauncherClasspathPreferencePage() {
        super();
        setPreferenceStore(Jonas4LauncherPlugin.getInstance().getPreferenceStore());
    }

    public void init(IWorkbench workbench) {
        vU.B__111164asdlkfjw2asl_23(true, true);
    }

}
