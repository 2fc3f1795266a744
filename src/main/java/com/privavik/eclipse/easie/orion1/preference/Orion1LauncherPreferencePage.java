/*
 * Main Orion1 launcher preference page. It reuses the Oracle page with the Orion1 plugin's store
 * and registered server, and has no admin username field.
 */
package com.privavik.eclipse.easie.orion1.preference;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.oracle.OracleLauncherPlugin;
import com.privavik.eclipse.easie.oracle.preference.OracleLauncherPreferencePage;
import com.privavik.eclipse.easie.orion1.Orion1;
import com.privavik.eclipse.easie.orion1.Orion1LauncherPlugin;

public class Orion1LauncherPreferencePage extends OracleLauncherPreferencePage {

	protected void addAdminUsernameFieldEditor() {
		//not needed here
	}
	
	protected void initPreferenceStore() {
		setPreferenceStore(getPlugin().getPreferenceStore());
	}

	protected OracleLauncherPlugin getPlugin() {
		return Orion1LauncherPlugin.getInstance();
	}

	protected IAppServer getServer() {
		// Orion1.getDefault registers the server on first use, so this lookup by id can find it.
		return EASIECore.getDefault().getServer(Orion1.getDefault().getId());
	}

	protected boolean isOracle() {
		// Answers the inherited isOracle query with false for Orion1.
		return false;
	}
}
