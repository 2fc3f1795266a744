package org.eclipse.ui;

import org.eclipse.swt.widgets.Shell;

/** Stands in for Eclipse's workbench window (the host is not rebuilt here). */
public interface IWorkbenchWindow {
	Shell getShell();
}
