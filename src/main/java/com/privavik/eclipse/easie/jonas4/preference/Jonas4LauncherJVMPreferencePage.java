/*
 * JVM preference page that binds the shared JOnAS page to the JOnAS 4 plugin, both as the plugin
 * it reports and as the source of its preference store.
 */
package com.privavik.eclipse.easie.jonas4.preference;

import com.privavik.eclipse.easie.jonas.JonasLauncherPlugin;
import com.privavik.eclipse.easie.jonas.preference.JonasLauncherJVMPreferencePage;
import com.privavik.eclipse.easie.jonas4.Jonas4LauncherPlugin;

public class Jonas4LauncherJVMPreferencePage extends JonasLauncherJVMPreferencePage {
	
	public JonasLauncherPlugin getPlugin() {
		return Jonas4LauncherPlugin.getInstance();
	}
	
	protected void initPreferenceStore() {
		setPreferenceStore(Jonas4LauncherPlugin.getInstance().getPreferenceStore());
	}

}
