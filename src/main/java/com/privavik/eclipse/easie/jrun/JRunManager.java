/*
 * Launches the server's kernel class as a Java process to start or stop it, or builds an
 * unlaunched configuration for starting it. Every classpath, VM and program argument comes from
 * the constant tables in JRunConstant, resolved against the plugin's preference store at call
 * time, so a preference change applies to the next launch. Entries such as LIBRARY_PATH and
 * JDK_HOME are written into that store by the plugin's isConfigured, so launches use whatever it
 * last stored.
 */
package com.privavik.eclipse.easie.jrun;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.wdt.jsp.debug.JSPSourceLocator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.Launch;

public class JRunManager {

	/**
	 * Every getter below reads the preference store through this, so it must not be null.
	 */
	private JRunLauncherPlugin plugin;

	public JRunManager(JRunLauncherPlugin plugin) {
		this.plugin = plugin;
	}

	/** Method that gets called when attempting to start the server */
	public void start(String projectName, boolean debug) throws CoreException {
		Launch result = startJRun(projectName, debug);

		JavaVMUtility.showInDebugger(result);

	}

	public void stop(String projectName) throws CoreException {
		Launch result = stopJRun(projectName);

		JavaVMUtility.showInDebugger(result);
	}

	/**
	 * The working directory is the JRun home preference plus /bin, and the JVM is the install
	 * named by the JDK_INSTALLATION_NAME preference.
	 */
	private Launch startJRun(String projectName, boolean debug)
			throws CoreException {
		return JavaVMUtility.execute(JRunConstant.STARTUP_CLASS,
				getStartupClasspathArgs(), getStartupVMArgs(),
				getStartupProgramArgs(),
				JRunConstant.STARTUP_DIRECTORY_ARG.getParameterString(plugin
						.getPreferenceStore()), JavaVMUtility
						.getVMInstall(plugin.getPreferenceStore().getString(
								"JDK_INSTALLATION_NAME")), debug,
				projectName, new JSPSourceLocator(), false);
	}

	/**
	 * Unlike startJRun, this passes no VM arguments and never debugs; the classpath matches
	 * start's because SHUTDOWN_CLASSPATH is the same array as STARTUP_CLASSPATH.
	 */
	private Launch stopJRun(String projectName) throws CoreException {
		return JavaVMUtility.execute(JRunConstant.SHUTDOWN_CLASS,
				getShutdownClasspathArgs(), null, getShutdownProgramArgs(),
				JRunConstant.STARTUP_DIRECTORY_ARG.getParameterString(plugin
						.getPreferenceStore()), JavaVMUtility
						.getVMInstall(plugin.getPreferenceStore().getString(
								"JDK_INSTALLATION_NAME")), false,
				projectName, new JSPSourceLocator(), true);
	}

	private String[] getStartupVMArgs() {
		return ParameterizedArgument.convertToStringArray(
				JRunConstant.STARTUP_VM_ARGS, plugin.getPreferenceStore());
	}

	private String[] getStartupClasspathArgs() {
		return ParameterizedArgument.convertToStringArray(
				JRunConstant.STARTUP_CLASSPATH, plugin.getPreferenceStore());
	}

	private String[] getStartupProgramArgs() {
		return ParameterizedArgument.convertToStringArray(
				JRunConstant.STARTUP_PROGRAM_ARGS, plugin.getPreferenceStore());
	}

	private String[] getShutdownProgramArgs() {
		return ParameterizedArgument.convertToStringArray(
				JRunConstant.SHUTDOWN_PROGRAM_ARGS, plugin
						.getPreferenceStore());
	}

	private String[] getShutdownClasspathArgs() {
		return ParameterizedArgument.convertToStringArray(
				JRunConstant.SHUTDOWN_CLASSPATH, plugin.getPreferenceStore());
	}

	/**
	 * Uses the same startup pieces as startJRun but returns a working copy named configName
	 * instead of launching.
	 */
	public ILaunchConfigurationWorkingCopy createLaunchConfiguration(
			String configName, String projectName, boolean debug)
			throws CoreException {

		return JavaVMUtility.createLaunchConfiguration(
				JRunConstant.STARTUP_CLASS, getStartupClasspathArgs(),
				getStartupVMArgs(), getStartupProgramArgs(),
				JRunConstant.STARTUP_DIRECTORY_ARG.getParameterString(plugin
						.getPreferenceStore()), JavaVMUtility
						.getVMInstall(plugin.getPreferenceStore().getString(
								"JDK_INSTALLATION_NAME")), debug,
				configName, projectName, new JSPSourceLocator());

	}
}
