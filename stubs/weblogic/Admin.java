package weblogic;

import appserver.StandInServer;

/** Stands in for WebLogic 8's administration command (not rebuilt here): SHUTDOWN asks the server in its folder to stop. */
public class Admin {
	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[args.length - 1].equals("SHUTDOWN"))
			StandInServer.stop("WebLogic", args);
	}
}
