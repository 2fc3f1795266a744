package org.eclipse.ui;

import org.eclipse.jface.preference.IPreferencePage;

/** Stands in for Eclipse's workbench preference page type (the host is not rebuilt here). */
public interface IWorkbenchPreferencePage extends IPreferencePage {
	void init(IWorkbench workbench);
}
