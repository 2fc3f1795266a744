/*
 * Modes preference page for the WebLogic 10 launcher, built on the shared WebLogic modes page,
 * which overrides three hooks so the page uses the WebLogic 10 plugin, its preference store and
 * its server entry. The constructor calls initPreferenceStore, which calls the getPlugin override,
 * so both are in effect from construction.
 */
package com.privavik.eclipse.easie.weblogic10.preference;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;
import com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherModesPreferencePage;
import com.privavik.eclipse.easie.weblogic10.Weblogic10;
import com.privavik.eclipse.easie.weblogic10.Weblogic10LauncherPlugin;

public class Weblogic10LauncherModesPreferencePage extends WeblogicLauncherModesPreferencePage {

	public Weblogic10LauncherModesPreferencePage() {
		initPreferenceStore();
	}

	/**
	 * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherModesPreferencePage#initPreferenceStore()
	 */
	protected void initPreferenceStore() {
		setPreferenceStore(getPlugin().getPreferenceStore());
	}

	/**
	 * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherModesPreferencePage#getPlugin()
	 */
	protected WeblogicLauncherPlugin getPlugin() {
		return Weblogic10LauncherPlugin.getInstance();
	}

	/**
	 * Returns whatever EASIECore holds under the id of the Weblogic10 default instance.
	 */
	protected IAppServer getServer() {
		return EASIECore.getDefault().getServer(Weblogic10.getDefault().getId());
	}

	
}
