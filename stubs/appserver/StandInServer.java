package appserver;

import java.io.File;
import java.io.IOException;

/**
 * Stands in for the application servers themselves (JRun, WebLogic, GlassFish), which are not
 * rebuilt here: a start prints that the server started, with its arguments, and runs until a stop
 * for it is asked in the same working folder; a stop asks for that and ends.
 */
public final class StandInServer {
	/**
	 * Start and stop must share a working folder.
	 */
	private static final File STOP_REQUEST = new File(System.getProperty("user.dir"), ".stop-requested");

	public static void start(String server, String[] args) throws InterruptedException {
		System.out.println(server + " started: " + String.join(" ", args));
		while (!STOP_REQUEST.delete())
			Thread.sleep(100);
		System.out.println(server + " stopped");
	}

	public static void stop(String server, String[] args) throws IOException {
		System.out.println(server + " asked to stop: " + String.join(" ", args));
		STOP_REQUEST.createNewFile();
	}
}
