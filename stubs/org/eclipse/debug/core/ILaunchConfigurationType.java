package org.eclipse.debug.core;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.runtime.CoreException;

/** Stands in for Eclipse's launch configuration type (the host is not rebuilt here). */
public interface ILaunchConfigurationType {
	ILaunchConfigurationWorkingCopy newInstance(IContainer container, String name) throws CoreException;
}
