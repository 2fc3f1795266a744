package org.eclipse.debug.internal.core;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

/** Stands in for Eclipse's launch configuration (the host is not rebuilt here): a name and its attributes. */
public class LaunchConfigurationWorkingCopy implements ILaunchConfigurationWorkingCopy {
	private final String name;
	private final Map<String, Object> attributes = new TreeMap<String, Object>();

	public LaunchConfigurationWorkingCopy(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getAttribute(String key, String defaultValue) {
		// A value of another type throws ClassCastException here, and CoreException in Eclipse.
		return attributes.containsKey(key) ? (String) attributes.get(key) : defaultValue;
	}

	public boolean getAttribute(String key, boolean defaultValue) {
		return attributes.containsKey(key) ? (Boolean) attributes.get(key) : defaultValue;
	}

	@SuppressWarnings("unchecked")
	public List<String> getAttribute(String key, List<String> defaultValue) {
		return attributes.containsKey(key) ? (List<String>) attributes.get(key) : defaultValue;
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public void setAttribute(String key, String value) {
		// A null value is stored here, whereas Eclipse removes the attribute, so later reads give
		// the default.
		attributes.put(key, value);
	}

	public void setAttribute(String key, boolean value) {
		attributes.put(key, value);
	}

	public void setAttribute(String key, List<String> value) {
		attributes.put(key, value);
	}
}
