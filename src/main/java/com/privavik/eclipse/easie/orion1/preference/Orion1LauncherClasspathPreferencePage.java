/*
 * Classpath preference page for Orion1 that uses the Orion1 plugin's preference store.
 */
package com.privavik.eclipse.easie.orion1.preference;

import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.orion1.Orion1LauncherPlugin;

import org.eclipse.ui.IWorkbench;

public class Orion1LauncherClasspathPreferencePage extends LauncherClasspathPreferencePage {

	public Orion1LauncherClasspathPreferencePage() {
		// The store is set in the constructor, so Orion1LauncherPlugin must already have been
		// constructed.
		setPreferenceStore(Orion1LauncherPlugin.getInstance().getPreferenceStore());
	}
	
	public void init(IWorkbench workbench) {
		vU.B__111164asdlkfjw2asl_23(true, true);
	}
}
