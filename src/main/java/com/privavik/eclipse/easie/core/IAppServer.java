package com.privavik.eclipse.easie.core;

import com.privavik.eclipse.core.PrivavikCoreException;

import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

/** An application server that a launcher plug-in registers with EASIECore */
public interface IAppServer {
	String getId();

	/** Returns null when the server is configured, else the message saying what is missing */
	String getValidationMessage();

	ILaunchConfigurationWorkingCopy createLaunchConfiguration() throws PrivavikCoreException;
}
