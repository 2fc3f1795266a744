package org.eclipse.debug.core;

import java.util.List;

/** Stands in for Eclipse's editable launch configuration (the host is not rebuilt here). */
public interface ILaunchConfigurationWorkingCopy extends ILaunchConfiguration {
	void setAttribute(String name, String value);

	void setAttribute(String name, boolean value);

	void setAttribute(String name, List<String> value);
}
