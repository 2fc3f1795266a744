package com.privavik.eclipse.easie.core;

/** Constants shared by the launcher plug-ins */
public interface EASIEConstant {
	/** Shown when a server's launch is terminated instead of shut down */
	static final String SHUTDOWN_SERVER_MESSAGE = "Terminating the application server.";
}
