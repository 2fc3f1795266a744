/*
 * Provides the single Sun 9 server, registered with EASIECore under an id read from the Sun 9
 * plug-in's resources. Validation goes to the plug-in's check, and each launch configuration is
 * built by a new Sun9Manager.
 */
package com.privavik.eclipse.easie.sun9;

import com.privavik.eclipse.core.PrivavikCoreException;
import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.sun.SunLauncherPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public class Sun9 implements IAppServer {

	/**
	 * These values are read once, when the class is first initialized, so
	 * Sun9LauncherPlugin.getInstance() must already return the plug-in by then.
	 */
	private static String TYPE_NAME = Sun9LauncherPlugin.getInstance().getResourceString("Sun9_server_typename");
	private static String DEFAULT_INST_ID = Sun9LauncherPlugin.getInstance().getResourceString("Sun9_server_defaultinstanceid");
	private static String DEFAULT_INST_NAME = Sun9LauncherPlugin.getInstance().getResourceString("Sun9_server_defaultinstancename");
	private static Sun9 defaultInstance;

	private final SunLauncherPlugin plugin;

	public static Sun9 getDefault() {
		// The instance is created and registered on the first call only; later calls return the
		// same instance.
		if (defaultInstance == null) {
			defaultInstance = new Sun9(Sun9LauncherPlugin.getInstance());
			EASIECore.getDefault().registerServer(defaultInstance);
		}
		return defaultInstance;
	}

	private Sun9(SunLauncherPlugin plugin) {
		this.plugin = plugin;
	}

	public String getTypeName() {
		return TYPE_NAME;
	}

	public String getId() {
		return DEFAULT_INST_ID;
	}

	public String getName() {
		return DEFAULT_INST_NAME;
	}

	public String getPreferenceRoot() {
		return "com.privavik.eclipse.easie.sun9.preferencepage";
	}

	public String getValidationMessage() {
		return plugin.isConfigured();
	}

	public ILaunchConfigurationWorkingCopy createLaunchConfiguration() throws PrivavikCoreException {
		try {
			// The server name becomes the configuration's name and START_IS_DEBUG decides debug
			// mode; a CoreException is rewrapped with its message and cause.
			return new Sun9Manager(plugin).createLaunchConfiguration(getName(), getId(), plugin.getPreferenceStore().getBoolean("START_IS_DEBUG"));
		} catch (CoreException e) {
			throw new PrivavikCoreException(e.getMessage(), e);
		}
	}
}
