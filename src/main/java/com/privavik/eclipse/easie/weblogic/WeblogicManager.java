/*
 * Turns the plug-in's preference store into Java command lines for a WebLogic server and passes
 * them to JavaVMUtility. start runs the startup command and createLaunchConfiguration returns the
 * same command as a working copy. stop runs a separate shutdown class. All three share the working
 * directory from STARTUP_DIRECTORY_ARG and the JDK named in the store. The protected getters are
 * where a subclass supplies another version's class path, arguments or shutdown class.
 */
package com.privavik.eclipse.easie.weblogic;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.wdt.jsp.debug.JSPSourceLocator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jface.preference.IPreferenceStore;

/** Starts and stops a WebLogic server, or makes its launch configuration; WebLogic 8's arguments unless overridden */
public class WeblogicManager {

	private WeblogicLauncherPlugin plugin;

	public WeblogicManager(WeblogicLauncherPlugin plugin) {
		this.plugin = plugin;
	}

	protected WeblogicLauncherPlugin getPlugin() {
		return plugin;
	}

	protected IPreferenceStore getPreferenceStore() {
		return plugin.getPreferenceStore();
	}

	/**
	 * start and createLaunchConfiguration pass the same class, class path, VM arguments and
	 * folder, so a configuration made from the page reproduces what start runs.
	 */
	public void start(String id, boolean debug) throws CoreException {
		JavaVMUtility.showInDebugger(JavaVMUtility.execute(WeblogicConstant.STARTUP_CLASS, getClasspathArgs(),
				getStartupVMArgs(), null, getStartupDirectory(), getVMInstall(), debug, id, new JSPSourceLocator(), false));
	}

	/**
	 * The shutdown has its own class and class path, takes program arguments but no VM arguments,
	 * and is always run with debug off, whatever mode start used.
	 */
	public void stop(String id) throws CoreException {
		JavaVMUtility.showInDebugger(JavaVMUtility.execute(getShutdownClassName(), getShutdownClasspathArgs(), null,
				getShutdownProgramArgs(), getStartupDirectory(), getVMInstall(), false, id, new JSPSourceLocator(), true));
	}

	public ILaunchConfigurationWorkingCopy createLaunchConfiguration(String configName, String id, boolean debug)
			throws CoreException {
		return JavaVMUtility.createLaunchConfiguration(WeblogicConstant.STARTUP_CLASS, getClasspathArgs(),
				getStartupVMArgs(), null, getStartupDirectory(), getVMInstall(), debug, configName, id, new JSPSourceLocator());
	}

	private String getStartupDirectory() {
		return WeblogicConstant.STARTUP_DIRECTORY_ARG.getParameterString(getPreferenceStore());
	}

	private IVMInstall getVMInstall() {
		// The JDK is looked up by the name stored under JDK_INSTALLATION_NAME, read again on each
		// call.
		return JavaVMUtility.getVMInstall(getPreferenceStore().getString("JDK_INSTALLATION_NAME"));
	}

	/**
	 * Each getter resolves its arguments against the store when it is called, so a preference
	 * change applies to the next start, stop or configuration.
	 */
	protected String[] getClasspathArgs() {
		return ParameterizedArgument.convertToStringArray(WeblogicConstant.CLASSPATH, getPreferenceStore());
	}

	protected String[] getStartupVMArgs() {
		return ParameterizedArgument.convertToStringArray(WeblogicConstant.STARTUP_VM_ARGS, getPreferenceStore());
	}

	protected String[] getShutdownClasspathArgs() {
		return ParameterizedArgument.convertToStringArray(WeblogicConstant.SHUTDOWN_CLASSPATH, getPreferenceStore());
	}

	protected String[] getShutdownProgramArgs() {
		return ParameterizedArgument.convertToStringArray(WeblogicConstant.SHUTDOWN_PROGRAM_ARGS, getPreferenceStore());
	}

	protected String getShutdownClassName() {
		return WeblogicConstant.SHUTDOWN_CLASS;
	}
}
