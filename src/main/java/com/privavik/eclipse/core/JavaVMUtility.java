package com.privavik.eclipse.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.IProcess;
import org.eclipse.debug.core.Launch;
import org.eclipse.debug.core.model.ISourceLocator;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMInstallType;
import org.eclipse.jdt.launching.JavaRuntime;

/** Finds the installed JDKs and runs Java classes with them, as launches or launch configurations */
public class JavaVMUtility {

	/** The running server launches, by server id */
	private static final Map<String, Launch> serverLaunches = new HashMap<String, Launch>();

	/** Returns the JDK installed under that name (an empty name: the default one), or null */
	public static IVMInstall getVMInstall(String name) {
		// A null or empty name stands for the workspace's default JDK; any other name must match
		// an install's name exactly.
		if (name == null || name.length() == 0)
			return JavaRuntime.getDefaultVMInstall();
		// Every install type is searched in turn, and the first install with that name wins.
		IVMInstallType[] types = JavaRuntime.getVMInstallTypes();
		for (int i = 0; i < types.length; i++) {
			IVMInstall[] installs = types[i].getVMInstalls();
			for (int j = 0; j < installs.length; j++)
				if (name.equals(installs[j].getName()))
					return installs[j];
		}
		return null;
	}

	public static File getVMInstallLocation(String name) {
		IVMInstall install = getVMInstall(name);
		return install == null ? null : install.getInstallLocation();
	}

	/** A full JDK has a compiler besides the runtime */
	public static boolean vmIsFullJDK(String name) {
		File location = getVMInstallLocation(name);
		// Both the Unix and the Windows compiler file are checked; an unknown name gives false.
		return location != null && (new File(location, "bin/javac").isFile() || new File(location, "bin/javac.exe").isFile());
	}

	/**
	 * Runs the class in the working directory with the JDK; in debug mode a debugger can attach to it.
	 * A server's launch (not a shutdown run) is recorded under its id.
	 */
	public static Launch execute(String className, String[] classpath, String[] vmArgs, String[] programArgs,
			String workingDirectory, IVMInstall vm, boolean debug, String serverId, ISourceLocator locator,
			boolean shutdown) throws CoreException {
		List<String> command = new ArrayList<String>();
		// The java launcher under the JDK's bin folder; vm must not be null.
		command.add(new File(vm.getInstallLocation(), "bin" + File.separator + "java").getPath());
		// VM arguments, the debug agent and the class path must all come before the class name,
		// since java passes everything after it to the program.
		command.addAll(unquote(vmArgs));
		// suspend=n: the server starts at once rather than waiting for a debugger.
		if (debug)
			command.add("-agentlib:jdwp=transport=dt_socket,server=y,suspend=n");
		command.add("-classpath");
		// Each entry reaches the process as its own argument, without a shell, so quotes are
		// removed before joining with the platform's path separator.
		command.add(String.join(File.pathSeparator, unquote(classpath)));
		command.add(className);
		command.addAll(unquote(programArgs));

		// The launch has no launch configuration behind it.
		Launch launch = new Launch(null, debug ? ILaunchManager.DEBUG_MODE : ILaunchManager.RUN_MODE, locator);
		Process process = DebugPlugin.exec(command.toArray(new String[command.size()]),
				workingDirectory == null ? null : new File(unquote(workingDirectory)));
		// The recorded command line joins the arguments with spaces, so an argument holding a
		// space can't be told apart there.
		DebugPlugin.newProcess(launch, process, className,
				Collections.singletonMap(IProcess.ATTR_CMDLINE, String.join(" ", command)));
		// A shutdown run leaves the server's recorded launch in place; a new start under the same
		// id replaces the earlier one.
		if (!shutdown)
			serverLaunches.put(serverId, launch);
		return launch;
	}

	/** Makes the launch visible in the debugger's launch list */
	public static void showInDebugger(Launch launch) {
		// execute does not add the launch itself; until this is called the debugger does not list
		// it.
		DebugPlugin.getDefault().getLaunchManager().addLaunch(launch);
	}

	public static Launch getLaunchByServerId(String serverId) {
		// null when nothing was recorded for that id; entries are only ever added, so an ended
		// launch is still returned.
		return serverLaunches.get(serverId);
	}

	public static void terminate(Launch launch, String message) throws DebugException {
		// A null launch is ignored and nothing is printed.
		if (launch == null)
			return;
		System.out.println(message);
		launch.terminate();
	}

	/** Makes a Java application launch configuration that runs the class as execute would; its class path holds the entries' mementos */
	public static ILaunchConfigurationWorkingCopy createLaunchConfiguration(String className, String[] classpath,
			String[] vmArgs, String[] programArgs, String workingDirectory, IVMInstall vm, boolean debug,
			String configName, String projectName, ISourceLocator locator) throws CoreException {
		ILaunchConfigurationWorkingCopy config = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType(IJavaLaunchConfigurationConstants.ID_JAVA_APPLICATION)
				.newInstance(null, configName);
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_MAIN_TYPE_NAME, className);
		// Turned off so that only the entries set below make up the class path.
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_DEFAULT_CLASSPATH, false);
		List<String> entries = new ArrayList<String>();
		for (String entry : unquote(classpath))
			entries.add(JavaRuntime.newArchiveRuntimeClasspathEntry(new Path(entry)).getMemento());
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_CLASSPATH, entries);
		// Arguments are joined as given and keep their quotes, unlike in execute.
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, join(vmArgs));
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROGRAM_ARGUMENTS, join(programArgs));
		if (workingDirectory != null)
			config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_WORKING_DIRECTORY, unquote(workingDirectory));
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_INSTALL_NAME, vm.getName());
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_INSTALL_TYPE, vm.getVMInstallType().getId());
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, projectName);
		return config;
	}

	private static String join(String[] arguments) {
		// A null array gives an empty string.
		return arguments == null ? "" : String.join(" ", arguments);
	}

	/** The quotes around arguments are taken away, as Eclipse's argument parsing does */
	private static String unquote(String argument) {
		// Every double quote goes, inside the text too; e.g. -Dp="a b" becomes -Dp=a b.
		return argument.replaceAll("\"", "");
	}

	private static List<String> unquote(String[] arguments) {
		List<String> result = new ArrayList<String>();
		// A null array gives an empty list.
		for (int i = 0; arguments != null && i < arguments.length; i++)
			result.add(unquote(arguments[i]));
		return result;
	}
}
