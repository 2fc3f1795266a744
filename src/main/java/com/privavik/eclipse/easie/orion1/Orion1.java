/*
 * Describes the Orion1 server to the EASIE core as a kind of Oracle server. Its type name, id and
 * display name come from resource strings of Orion1LauncherPlugin. One shared instance is made on
 * first request and registered with EASIECore. The small icon is loaded once from the plugin's
 * install directory and then kept.
 */
package com.privavik.eclipse.easie.orion1;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.oracle.Oracle;
import com.privavik.eclipse.easie.oracle.OracleLauncherPlugin;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class Orion1 extends Oracle {
	/**
	 * These static lookups run when the class loads, so Orion1LauncherPlugin's constructor must
	 * already have set its instance.
	 */
	private static String TYPE_NAME = Orion1LauncherPlugin.getInstance().getResourceString("Orion1_server_typename");
	private static String DEFAULT_INST_ID = Orion1LauncherPlugin.getInstance().getResourceString("Orion1_server_defaultinstanceid");
	private static String DEFAULT_INST_NAME = Orion1LauncherPlugin.getInstance().getResourceString("Orion1_server_defaultinstancename");
	private static Orion1 defaultInstance;
	private Image smallImage;

	public static Orion1 getDefault() {
		// Only the first call creates and registers the instance; later calls return the same
		// object.
		if (defaultInstance == null) {
			defaultInstance = new Orion1(Orion1LauncherPlugin.getInstance());
			EASIECore.getDefault().registerServer(defaultInstance);
		}
		return defaultInstance;
	}
	
	public Orion1(OracleLauncherPlugin plugin) {
		super(plugin);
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

	public Image getSmallImage() {
		// A cached image is returned, so the image is built at most once per instance.
		if (smallImage != null)
			return smallImage;

		try {
			URL installURL = Orion1LauncherPlugin.getInstance().getDescriptor().getInstallURL();
			URL url = new URL(installURL, "icons/orion_logo.gif");
			smallImage = (url != null) ? ImageDescriptor.createFromURL(url).createImage() : null;
			return smallImage;
		} catch (MalformedURLException e) {
			Orion1LauncherPlugin.getDefault().log("Error initializing default image descriptor." + e);
		}
		return null;
	}

	public String getPreferenceRoot() {
		return "com.privavik.eclipse.easie.orion1.preferencepage";
	}
}
