package com.privavik.eclipse.easie.core;

import java.util.HashMap;
import java.util.Map;

/** Holds the application servers that the launcher plug-ins register, by id */
public class EASIECore {
	private static EASIECore core;

	private final Map<String, IAppServer> servers = new HashMap<String, IAppServer>();

	public static EASIECore getDefault() {
		if (core == null)
			core = new EASIECore();
		return core;
	}

	public void registerServer(IAppServer server) {
		servers.put(server.getId(), server);
	}

	public IAppServer getServer(String id) {
		return servers.get(id);
	}
}
