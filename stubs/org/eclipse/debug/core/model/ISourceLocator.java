package org.eclipse.debug.core.model;

/** Stands in for Eclipse's source locator type (the host is not rebuilt here). */
public interface ISourceLocator {
}
