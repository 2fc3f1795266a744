/*
 * Preference page for launcher classpath entries, bound at construction to the preference store of
 * the Weblogic 8 plugin.
 */
package com.privavik.eclipse.easie.weblogic8.preference;

import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.weblogic8.Weblogic8LauncherPlugin;

import org.eclipse.ui.IWorkbench;

/**
 * The preference page for the Weblogic 8 Launcher classpath.
 */
public class Weblogic8LauncherClasspathPreferencePage extends
        LauncherClasspathPreferencePage {
    
    /**
     * Constructor.
     */
    public Weblogic8LauncherClasspathPreferencePage() {
        super();
        // getInstance returns the plugin stored by its constructor, so that plugin must exist
        // before this page is built.
        setPreferenceStore(Weblogic8LauncherPlugin.getInstance().getPreferenceStore());
    }

    public void init(IWorkbench workbench) {
        vU.B__111164asdlkfjw2asl_23(true, true);
    }
}
