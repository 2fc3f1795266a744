package org.eclipse.ui;

/** Stands in for Eclipse's early start-up hook (the host is not rebuilt here). */
public interface IStartup {
	void earlyStartup();
}
