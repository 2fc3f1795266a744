/*
 * Wraps a failure as a CoreException whose Status always has ERROR severity and the core plug-in's
 * id.
 */
package com.privavik.eclipse.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/** A CoreException raised by the Privavik plug-ins */
public class PrivavikCoreException extends CoreException {
	private static final long serialVersionUID = 1L;

	public PrivavikCoreException(String message, Throwable cause) {
		// Message and cause both go into the Status, so getStatus() reports them together.
		super(new Status(IStatus.ERROR, "com.privavik.eclipse.core", message, cause));
	}
}
