/*
 * Runs a Sun server's start and stop commands, or builds a launch configuration, from argument
 * arrays that each version's subclass supplies. Start and createLaunchConfiguration use the
 * startup arrays with GlassFish's startup class and the caller's debug flag. Stop uses the
 * shutdown arrays and the shutdown class and never debugs. All three use the startup directory and
 * the JDK named by JDK_INSTALLATION_NAME.
 */
package com.privavik.eclipse.easie.sun;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.easie.sunglassfish.GlassfishConstant;
import com.privavik.eclipse.wdt.jsp.debug.JSPSourceLocator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jdt.launching.IVMInstall;

/** Starts and stops a Sun server, or makes its launch configuration, with the arguments its version gives */
public abstract class SunManager {

	private SunLauncherPlugin plugin;

	public SunManager(SunLauncherPlugin plugin) {
		this.plugin = plugin;
	}

	protected SunLauncherPlugin getPlugin() {
		return plugin;
	}

	protected abstract String getStartupDirectory();

	protected abstract String[] getStartupVMArgs();

	protected abstract String[] getShutdownVMArgs();

	protected abstract String[] getStartupClasspathArgs();

	protected abstract String[] getShutdownClasspathArgs();

	protected abstract String[] getStartupProgramArgs();

	protected abstract String[] getShutdownProgramArgs();

	public void start(String id, boolean debug) throws CoreException {
		JavaVMUtility.showInDebugger(JavaVMUtility.execute(GlassfishConstant.STARTUP_CLASS, getStartupClasspathArgs(),
				getStartupVMArgs(), getStartupProgramArgs(), getStartupDirectory(), getVMInstall(), debug, id,
				new JSPSourceLocator(), false));
	}

	public void stop(String id) throws CoreException {
		// The working directory is the startup one here too, and the last flag is true where start
		// passes false.
		JavaVMUtility.showInDebugger(JavaVMUtility.execute(GlassfishConstant.SHUTDOWN_CLASS, getShutdownClasspathArgs(),
				getShutdownVMArgs(), getShutdownProgramArgs(), getStartupDirectory(), getVMInstall(), false, id,
				new JSPSourceLocator(), true));
	}

	public ILaunchConfigurationWorkingCopy createLaunchConfiguration(String configName, String id, boolean debug)
			throws CoreException {
		// Takes the same inputs as start, but nothing is run.
		return JavaVMUtility.createLaunchConfiguration(GlassfishConstant.STARTUP_CLASS, getStartupClasspathArgs(),
				getStartupVMArgs(), getStartupProgramArgs(), getStartupDirectory(), getVMInstall(), debug, configName, id,
				new JSPSourceLocator());
	}

	/**
	 * The JDK is looked up again on each call, so a changed JDK preference applies to the next
	 * start or stop.
	 */
	private IVMInstall getVMInstall() {
		return JavaVMUtility.getVMInstall(plugin.getPreferenceStore().getString("JDK_INSTALLATION_NAME"));
	}
}
