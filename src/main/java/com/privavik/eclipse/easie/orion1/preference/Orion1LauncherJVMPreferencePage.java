/*
 * JVM preference page for Orion1 that points the inherited Oracle page at the Orion1 plugin and
 * its preference store.
 */
package com.privavik.eclipse.easie.orion1.preference;

import com.privavik.eclipse.easie.oracle.OracleLauncherPlugin;
import com.privavik.eclipse.easie.oracle.preference.OracleLauncherJVMPreferencePage;
import com.privavik.eclipse.easie.orion1.Orion1LauncherPlugin;

public class Orion1LauncherJVMPreferencePage extends OracleLauncherJVMPreferencePage {

	public OracleLauncherPlugin getPlugin() {
		return Orion1LauncherPlugin.getInstance();
	}

	protected void initPreferenceStore() {
		// Goes through getPlugin, so the store follows whatever plugin that method returns.
		setPreferenceStore(getPlugin().getPreferenceStore());
	}
}
