/*
 * JVM preference page for the WebLogic 10 launcher that reuses the shared WebLogic JVM page but
 * points its plugin and preference store at Weblogic10LauncherPlugin.
 */
package com.privavik.eclipse.easie.weblogic10.preference;

import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;
import com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherJVMPreferencePage;
import com.privavik.eclipse.easie.weblogic10.Weblogic10LauncherPlugin;

public class Weblogic10LauncherJVMPreferencePage extends WeblogicLauncherJVMPreferencePage {

	public Weblogic10LauncherJVMPreferencePage() {
		// The store is set at construction, before the page builds any controls.
		initPreferenceStore();
	}

	protected void initPreferenceStore() {
		setPreferenceStore(getPlugin().getPreferenceStore());
	}

	protected WeblogicLauncherPlugin getPlugin() {
		return Weblogic10LauncherPlugin.getInstance();
	}

	
}
