package weblogic;

import appserver.StandInServer;

/** Stands in for WebLogic's scripting tool (not rebuilt here): a run of shutdown.py asks the server in its folder to stop. */
public class WLST {
	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[0].equals("shutdown.py"))
			StandInServer.stop("WebLogic", args);
	}
}
