package org.eclipse.jdt.launching;

import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.internal.launching.StandardVMType;

/**
 * Stands in for Eclipse's JDK registry (the host is not rebuilt here): one standard VM type, whose
 * first install, the default one, is the JDK that runs the host; class path entries of archives.
 */
public final class JavaRuntime {
	private static final StandardVMType standardType = new StandardVMType();

	public static IVMInstallType[] getVMInstallTypes() {
		return new IVMInstallType[] { standardType };
	}

	public static IVMInstall getDefaultVMInstall() {
		return standardType.getVMInstalls()[0];
	}

	/** An archive's class path entry, whose memento names the archive */
	public static IRuntimeClasspathEntry newArchiveRuntimeClasspathEntry(IPath path) {
		// Shorter memento than Eclipse's, which has more attributes.
		return () -> "<runtimeClasspathEntry archive=\"" + path + "\"/>";
	}
}
