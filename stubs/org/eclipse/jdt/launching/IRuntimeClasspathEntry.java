package org.eclipse.jdt.launching;

import org.eclipse.core.runtime.CoreException;

/** Stands in for Eclipse's runtime class path entry (the host is not rebuilt here): its memento. */
public interface IRuntimeClasspathEntry {
	String getMemento() throws CoreException;
}
