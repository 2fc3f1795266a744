/*
 * Classpath preference page for the WebLogic 10 launcher; its constructor binds the inherited page
 * to Weblogic10LauncherPlugin's preference store.
 */
package com.privavik.eclipse.easie.weblogic10.preference;

import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.weblogic10.Weblogic10LauncherPlugin;

import org.eclipse.ui.IWorkbench;

public class Weblogic10LauncherClasspathPreferencePage extends
		LauncherClasspathPreferencePage {

	
	public Weblogic10LauncherClasspathPreferencePage() {
		setPreferenceStore(Weblogic10LauncherPlugin.getInstance().getPreferenceStore());
	}

	
	
	/**
	 * The workbench argument is not used; init makes only the single call below, passing true for
	 * both flags.
	 */
	public void init(IWorkbench workbench) {
		vU.B__111164asdlkfjw2asl_23(true, true);
	}

	

}
