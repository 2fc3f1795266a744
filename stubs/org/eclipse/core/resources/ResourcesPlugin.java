package org.eclipse.core.resources;

/** Stands in for Eclipse's resources plug-in (the host is not rebuilt here): the one workspace. */
public final class ResourcesPlugin {
	private static final IWorkspace workspace = new IWorkspace() {
	};

	public static IWorkspace getWorkspace() {
		return workspace;
	}
}
