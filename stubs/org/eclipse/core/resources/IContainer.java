package org.eclipse.core.resources;

/** Stands in for Eclipse's workspace container (the host is not rebuilt here). */
public interface IContainer {
}
