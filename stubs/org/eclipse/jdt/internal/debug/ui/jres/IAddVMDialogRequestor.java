package org.eclipse.jdt.internal.debug.ui.jres;

import org.eclipse.jdt.launching.IVMInstall;

/** Stands in for Eclipse's receiver of a JDK added with AddVMDialog (the host is not rebuilt here). */
public interface IAddVMDialogRequestor {
	void vmAdded(IVMInstall vm);
}
