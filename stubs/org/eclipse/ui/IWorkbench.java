package org.eclipse.ui;

import org.eclipse.jface.preference.PreferenceManager;

/** Stands in for Eclipse's workbench (the host is not rebuilt here). */
public interface IWorkbench {
	IWorkbenchWindow getActiveWorkbenchWindow();

	PreferenceManager getPreferenceManager();
}
