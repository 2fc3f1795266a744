package org.eclipse.core.resources;

/** Stands in for Eclipse's workspace (the host is not rebuilt here); nothing here calls its members. */
public interface IWorkspace {
}
