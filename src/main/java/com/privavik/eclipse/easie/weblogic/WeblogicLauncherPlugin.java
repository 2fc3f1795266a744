package com.privavik.eclipse.easie.weblogic;

import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.easie.core.EASIEPlugin;

import java.io.File;

import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.jface.preference.IPreferenceStore;

/** The WebLogic family plug-in */
public abstract class WeblogicLauncherPlugin extends EASIEPlugin {

	private static final String PROPERTY_FILENAME_ROOT = "com.privavik.eclipse.easie.weblogic.configuration";

	public WeblogicLauncherPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		loadResourceBundle(PROPERTY_FILENAME_ROOT);
	}

	/** Returns null if the JDK, the BEA home, the server home and the domain folders are found, else the message */
	public String isConfigured() {
		String result = super.isConfigured();
		if (result == null)
			result = findMissingFolder(new String[][] { { "BEA_HOME", "prompt.beahome" }, { "ROOT_DIRECTORY", "prompt.rootdirectory" },
					{ "DOMAIN_DIRECTORY", "prompt.domaindirectory" } });
		if (result == null)
			buildJavaLibraryPath(getPreferenceStore());
		return result;
	}

	/** Sets LIBRARY_PATH (quoted): the JDK's bin, the server's bin, then the optional library path */
	protected void buildJavaLibraryPath(IPreferenceStore store) {
		StringBuffer path = new StringBuffer("\"");
		path.append(store.getString("JDK_HOME")).append(File.separator).append("bin");
		path.append(File.pathSeparator).append(store.getString("ROOT_DIRECTORY"));
		path.append(File.separator).append("server").append(File.separator).append("bin");
		String[] paths = ParameterizedArgument.convertToStringArray(new ParameterizedArgument[] {
				new ParameterizedArgument(null, "OPT_LIBRARYPATH1", 1) }, store);
		for (int i = 0; i < paths.length; i++)
			path.append(File.pathSeparator).append(paths[i]);
		store.setValue("LIBRARY_PATH", path.append('"').toString());
	}
}
