package org.eclipse.debug.core;

/** Stands in for Eclipse's process of a launch (the host is not rebuilt here). */
public interface IProcess {
	String ATTR_CMDLINE = "org.eclipse.debug.core.ATTR_CMDLINE";

	String getAttribute(String key);

	boolean isTerminated();

	void terminate();
}
