package com.privavik.eclipse.easie.jrun;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.easie.core.EASIEPlugin;

import java.io.File;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.IStartup;

/**
 * Holds the JRun preferences. isConfigured() also derives the JDK_HOME and LIBRARY_PATH values
 * that the JRunConstant argument tables read when a launch is built.
 */
public class JRunLauncherPlugin extends EASIEPlugin implements IStartup {

	// The shared instance.
	private static JRunLauncherPlugin plugin;

	/**
	 * The constructor.
	 */
	public JRunLauncherPlugin(IPluginDescriptor descriptor) {
		super(descriptor);

		// Only the first instance becomes the shared one. Later constructions leave getInstance()
		// pointing at the earlier plugin.
		if (plugin == null) {
			plugin = this;
		}

		//	Setup the resource properties for the 'family' bundle
		try {
			setResourceBundle(PropertyResourceBundle.getBundle(JRunConstant.PROPERTY_FILENAME_ROOT));
			
			// Runs inside the try, so a missing bundle also skips the migration. When this is the
			// first instance, both arguments are this plugin's own preferences.
			migratePreferencesToSubclassStoreIfNeeded(plugin.getPluginPreferences(), getPluginPreferences());
		} catch (MissingResourceException x) {
			log("Can't find resource bundle '" + JRunConstant.PROPERTY_FILENAME_ROOT + "'. Exception: " + x);
		}
	}

	/**
	 * A CoreException from startup() is only printed, so a failure here does not stop the
	 * workbench from starting.
	 */
	public void earlyStartup() {
		try {
			startup();
		} catch( CoreException x ) {
			x.printStackTrace();
		}
	}

	/** Plugin method used to detect if the plugin has been configured.  Return null if it has, the message if not */
	public String isConfigured() {
		// Besides validating, this writes JDK_HOME and LIBRARY_PATH into the store. It must
		// succeed before a launch, or the tools.jar classpath entry and the java.library.path VM
		// argument resolve from stale or empty values.
		getPreferenceStore();
		String result = super.isConfigured();
		if(result!=null)
			return result;

		//	Make sure we have an installation of the JDK
		String jdkInstallName = getPreferenceStore().getString("JDK_INSTALLATION_NAME");
		//	Calculate the installation location if need be
		File location = JavaVMUtility.getVMInstallLocation(jdkInstallName);
		getPreferenceStore().setValue(JRunConstant.JDK_HOME_KEY, location.getAbsolutePath());

		//	Must have a JRUN_HOME setting
		String jrunHome = getPreferenceStore().getString(JRunConstant.JRUN_HOME_KEY);
		// A null, empty or non-directory JRUN_HOME is rejected, and the prompt text is returned as
		// the message.
		if( jrunHome==null || jrunHome.length()==0 || !new File(jrunHome).isDirectory() ) {
			return getResourceString(JRunConstant.JRUN_HOME_PROMPT_KEY);
		}

		//	build up the java library path
		buildJavaLibraryPath();

		// null signals that the plugin is configured.
		return null;
	}

	/** Method used to buildup the java.library.path setting (quoted) */
	private void buildJavaLibraryPath() {
		IPreferenceStore preferenceStore = getPreferenceStore();
		StringBuffer buffer = new StringBuffer(128);
		// The whole value is quoted, and the quote is closed at the end. Quotes inside the
		// optional paths are stripped below so they cannot end the value early.
		buffer.append('"');

		String jdkInstallName = preferenceStore.getString("JDK_INSTALLATION_NAME");
		//	Calculate the installation location if need be
		File location = JavaVMUtility.getVMInstallLocation(jdkInstallName);

		buffer.append(location.getAbsolutePath());
		buffer.append(File.separator);
		buffer.append("bin");
		String optLibraryPath = preferenceStore.getString("OPT_LIBRARYPATH1");
		// A blank or whitespace-only OPT_LIBRARYPATH1 leaves only the JDK bin directory. Example
		// on Windows: JDK at C:\jdk with OPT_LIBRARYPATH1 D:\native gives "C:\jdk\bin;D:\native".
		if(optLibraryPath!=null && optLibraryPath.trim().length()>0) {
			String[] paths = ParameterizedArgument.convertToStringArray(new ParameterizedArgument[] { new ParameterizedArgument(null,"OPT_LIBRARYPATH1",1,true)}, preferenceStore);
			for(int i=0; i<paths.length; i++) {
				// The platform separator is used here (';' on Windows, ':' elsewhere), not
				// JRunConstant.PATH_SEPARATOR.
				buffer.append(File.pathSeparator);
				buffer.append(paths[i].replaceAll("\"",""));
			}
		}
		buffer.append('"');

		// Read by the "-Djava.library.path=" entry in STARTUP_VM_ARGS.
		preferenceStore.setValue("LIBRARY_PATH", buffer.toString());
	}

	/**
	 * Returns the shared instance.
	 */
	public static JRunLauncherPlugin getInstance() {
		// null until the first plugin instance has been constructed.
		return plugin;
	}

}
