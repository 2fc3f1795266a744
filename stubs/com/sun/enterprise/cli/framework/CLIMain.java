package com.sun.enterprise.cli.framework;

import appserver.StandInServer;

/** Stands in for GlassFish's admin command line, asadmin (not rebuilt here): stop-domain asks the domain in its folder to stop. */
public class CLIMain {
	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[0].equals("stop-domain"))
			StandInServer.stop("GlassFish", args);
	}
}
