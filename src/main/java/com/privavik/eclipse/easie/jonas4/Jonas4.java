/*
 * Provides the JOnAS 4 server type as a lazily created default instance that is registered with
 * EASIECore on first access. Its type name, instance id and display name are resource strings read
 * from the JOnAS 4 plugin when the class loads.
 */
package com.privavik.eclipse.easie.jonas4;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.jonas.Jonas;
import com.privavik.eclipse.easie.jonas.JonasLauncherPlugin;

public class Jonas4 extends Jonas {
	
	/**
	 * Class loading calls the plugin instance, so the plugin constructor must already have stored
	 * it, or these initialisers fail with a null reference.
	 */
	private static String TYPE_NAME = Jonas4LauncherPlugin.getInstance().getResourceString("Jonas4_server_typename");
	private static String DEFAULT_INST_ID = Jonas4LauncherPlugin.getInstance().getResourceString("Jonas4_server_defaultinstanceid");
	private static String DEFAULT_INST_NAME = Jonas4LauncherPlugin.getInstance().getResourceString("Jonas4_server_defaultinstancename");
	private static Jonas4 defaultInstance;
	
	public static Jonas4 getDefault() {
		// Only the first call creates and registers the instance, so later callers share the same
		// registered object.
		if (defaultInstance == null) {
			defaultInstance = new Jonas4(Jonas4LauncherPlugin.getInstance());
			EASIECore.getDefault().registerServer(defaultInstance);
		}
		return defaultInstance;
	}

	public Jonas4(JonasLauncherPlugin plugin) {
		super(plugin);
	}

	public String getTypeName() {
		return TYPE_NAME;
	}

	/**
	 * Preference pages pass this id to EASIECore to look up the registered server.
	 */
	public String getId() {
		return DEFAULT_INST_ID;
	}

	public String getName() {
		return DEFAULT_INST_NAME;
	}

	public String getPreferenceRoot() {
		return "com.privavik.eclipse.easie.jonas4.preferencepage";
	}
}
