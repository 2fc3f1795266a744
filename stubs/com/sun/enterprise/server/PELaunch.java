package com.sun.enterprise.server;

import appserver.StandInServer;

/** Stands in for GlassFish's domain launcher (the server is not rebuilt here): "start" runs until a stop is asked in its folder. */
public class PELaunch {
	public static void main(String[] args) throws Exception {
		StandInServer.start("GlassFish", args);
	}
}
