package jrunx.kernel;

import appserver.StandInServer;

/** Stands in for JRun's kernel (the server is not rebuilt here): "start" or "stop" the named server. */
public class JRun {
	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[0].equals("stop"))
			StandInServer.stop("JRun", args);
		else
			StandInServer.start("JRun", args);
	}
}
