/*
 * Launch-modes preference page bound to the JOnAS 4 plugin and its preference store. The server it
 * configures is looked up in EASIECore by the default Jonas4 instance id.
 */
package com.privavik.eclipse.easie.jonas4.preference;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.jonas.JonasLauncherPlugin;
import com.privavik.eclipse.easie.jonas.preference.JonasLauncherModesPreferencePage;
import com.privavik.eclipse.easie.jonas4.Jonas4;
import com.privavik.eclipse.easie.jonas4.Jonas4LauncherPlugin;

public class Jonas4LauncherModesPreferencePage extends JonasLauncherModesPreferencePage {

	protected void initPreferenceStore() {
		setPreferenceStore(getPlugin().getPreferenceStore());
	}

	protected JonasLauncherPlugin getPlugin() {
		return Jonas4LauncherPlugin.getInstance();
	}

	protected IAppServer getServer() {
		// Calling Jonas4.getDefault first ensures the default instance exists and has been
		// registered before EASIECore is asked for a server with that id.
		return EASIECore.getDefault().getServer(Jonas4.getDefault().getId());
	}
}
