package org.eclipse.debug.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.model.RuntimeProcess;
import org.eclipse.debug.internal.core.LaunchConfigurationWorkingCopy;

/**
 * Stands in for Eclipse's debug plug-in (the host is not rebuilt here): it runs processes, whose
 * output goes to the host's console (standard output), and keeps the launches.
 */
public class DebugPlugin {
	private static final DebugPlugin plugin = new DebugPlugin();

	private final List<Launch> launches = new ArrayList<Launch>();

	private final ILaunchManager launchManager = new ILaunchManager() {
		public void addLaunch(Launch launch) {
			launches.add(launch);
		}

		public Launch[] getLaunches() {
			return launches.toArray(new Launch[launches.size()]);
		}

		public ILaunchConfigurationType getLaunchConfigurationType(String id) {
			// Any id gives a type here, where Eclipse returns null for an id with no declared
			// type.
			return (container, name) -> new LaunchConfigurationWorkingCopy(name);
		}
	};

	public static DebugPlugin getDefault() {
		return plugin;
	}

	public ILaunchManager getLaunchManager() {
		return launchManager;
	}

	public static Process exec(String[] cmdLine, File workingDirectory) throws CoreException {
		try {
			// Error output is merged into standard output here; Eclipse's exec keeps the two
			// streams apart.
			return new ProcessBuilder(cmdLine).directory(workingDirectory).redirectErrorStream(true).start();
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.debug.core", e.getMessage(), e));
		}
	}

	public static IProcess newProcess(Launch launch, Process process, String label, Map<String, String> attributes) {
		return new RuntimeProcess(launch, process, label, attributes);
	}
}
