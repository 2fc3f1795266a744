package org.eclipse.core.runtime;

import java.net.URL;

/** Stands in for Eclipse's plug-in descriptor (the host is not rebuilt here). */
public interface IPluginDescriptor {
	String getUniqueIdentifier();

	URL getInstallURL();
}
