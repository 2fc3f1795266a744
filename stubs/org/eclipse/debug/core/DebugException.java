package org.eclipse.debug.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/** Stands in for Eclipse's debug exception (the host is not rebuilt here): a failed debug request. */
public class DebugException extends CoreException {
	private static final long serialVersionUID = 1L;

	public DebugException(IStatus status) {
		super(status);
	}
}
