package org.eclipse.jdt.launching;

import java.io.File;

/** Stands in for Eclipse's installed JDK (the host is not rebuilt here). */
public interface IVMInstall {
	String getId();

	String getName();

	File getInstallLocation();

	IVMInstallType getVMInstallType();
}
