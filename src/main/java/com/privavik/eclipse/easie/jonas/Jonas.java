/*
 * Builds a JOnAS launch configuration from the plug-in's preference store: static argument tables
 * become class path, VM and program arguments, which are handed to JavaVMUtility together with the
 * chosen JDK and the debug flag. Validation is delegated to the plug-in, whose check also stores
 * JDK_HOME. The class path's tools.jar entry reads JDK_HOME, so while that preference is empty the
 * entry is left out.
 */
package com.privavik.eclipse.easie.jonas;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.core.PrivavikCoreException;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.wdt.jsp.debug.JSPSourceLocator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.preference.IPreferenceStore;

/** A JOnAS server: its bootstrap class starts the server class, from JONAS_BASE */
public abstract class Jonas implements IAppServer {

	private static final String STARTUP_CLASS = "org.objectweb.jonas.server.Bootstrap";

	/**
	 * Type 1 entries append their literal to each path of the preference and quote the result;
	 * with JDK_HOME /opt/jdk the second entry gives "/opt/jdk/lib/tools.jar", quotes included.
	 */
	private static final ParameterizedArgument[] CLASSPATH = new ParameterizedArgument[] {
		new ParameterizedArgument(null, "PREPEND_CLASSPATH1", 1, true),
		new ParameterizedArgument("/lib/tools.jar", "JDK_HOME", 1, true),
		new ParameterizedArgument("/lib/common/ow_jonas_bootstrap.jar", "JONAS_ROOT", 1, true),
		new ParameterizedArgument("/conf", "JONAS_BASE", 1, true),
		new ParameterizedArgument(null, "OPT_CLASSPATH1", 1, true)
	};

	/**
	 * OPT_VM_ARGS has no literal, so it is split at white space outside double quotes and each
	 * word becomes its own argument; the three others give one quoted argument each, or none when
	 * their preference is empty.
	 */
	private static final ParameterizedArgument[] VM_ARGS = new ParameterizedArgument[] {
		new ParameterizedArgument("-Dinstall.root=", "JONAS_ROOT", 0, true),
		new ParameterizedArgument("-Djonas.base=", "JONAS_BASE", 0, true),
		new ParameterizedArgument("-Djava.library.path=", "OPT_LIBRARYPATH1", 0, true),
		new ParameterizedArgument(null, "OPT_VM_ARGS", 0)
	};

	private static final ParameterizedArgument[] PROGRAM_ARGS = new ParameterizedArgument[] {
		new ParameterizedArgument("org.objectweb.jonas.server.Server", null, 0)
	};

	/** Working/Execution directory of the application server process */
	private static final ParameterizedArgument STARTUP_DIRECTORY_ARG = new ParameterizedArgument(null, "JONAS_BASE", 1, true);

	private final JonasLauncherPlugin plugin;

	public Jonas(JonasLauncherPlugin plugin) {
		this.plugin = plugin;
	}

	public abstract String getName();

	public String getValidationMessage() {
		return plugin.isConfigured();
	}

	public ILaunchConfigurationWorkingCopy createLaunchConfiguration() throws PrivavikCoreException {
		IPreferenceStore store = plugin.getPreferenceStore();
		try {
			return JavaVMUtility.createLaunchConfiguration(STARTUP_CLASS,
					ParameterizedArgument.convertToStringArray(CLASSPATH, store),
					ParameterizedArgument.convertToStringArray(VM_ARGS, store),
					ParameterizedArgument.convertToStringArray(PROGRAM_ARGS, store),
					STARTUP_DIRECTORY_ARG.getParameterString(store),
					JavaVMUtility.getVMInstall(store.getString("JDK_INSTALLATION_NAME")),
					store.getBoolean("START_IS_DEBUG"), getName(), null, new JSPSourceLocator());
		} catch (CoreException e) {
			// The failure is rewrapped with the same message, and the original exception is kept
			// as the cause.
			throw new PrivavikCoreException(e.getMessage(), e);
		}
	}
}
