package org.eclipse.debug.ui;

/** Stands in for Eclipse's launch group (the host is not rebuilt here). */
public interface ILaunchGroup {
	String getIdentifier();
}
