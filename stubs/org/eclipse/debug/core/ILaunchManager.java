package org.eclipse.debug.core;

/** Stands in for Eclipse's launch manager (the host is not rebuilt here). */
public interface ILaunchManager {
	String RUN_MODE = "run";

	String DEBUG_MODE = "debug";

	void addLaunch(Launch launch);

	Launch[] getLaunches();

	ILaunchConfigurationType getLaunchConfigurationType(String id);
}
