package org.eclipse.jdt.launching;

/** Stands in for Eclipse's JDK type (the host is not rebuilt here). */
public interface IVMInstallType {
	String getId();

	String getName();

	IVMInstall[] getVMInstalls();

	IVMInstall createVMInstall(String id);
}
