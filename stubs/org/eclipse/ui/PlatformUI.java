package org.eclipse.ui;

import org.eclipse.ui.internal.Workbench;

/** Stands in for Eclipse's access to the running workbench (the host is not rebuilt here). */
public final class PlatformUI {
	private static Workbench workbench;

	public static IWorkbench getWorkbench() {
		if (workbench == null)
			workbench = new Workbench();
		return workbench;
	}
}
