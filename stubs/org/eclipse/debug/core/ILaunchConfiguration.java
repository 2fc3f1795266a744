package org.eclipse.debug.core;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

/** Stands in for Eclipse's launch configuration (the host is not rebuilt here). */
public interface ILaunchConfiguration {
	String getName();

	String getAttribute(String name, String defaultValue) throws CoreException;

	boolean getAttribute(String name, boolean defaultValue) throws CoreException;

	List<String> getAttribute(String name, List<String> defaultValue) throws CoreException;

	Map<String, Object> getAttributes();
}
