package weblogic;

import appserver.StandInServer;

/** Stands in for WebLogic's server (not rebuilt here): runs until a stop is asked in its folder. */
public class Server {
	public static void main(String[] args) throws Exception {
		StandInServer.start("WebLogic", args);
	}
}
