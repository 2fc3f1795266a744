package org.eclipse.debug.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.debug.core.model.ISourceLocator;

/** Stands in for Eclipse's launch (the host is not rebuilt here): its mode and processes. */
public class Launch {
	private final String mode;
	private final List<IProcess> processes = new ArrayList<IProcess>();

	public Launch(ILaunchConfiguration configuration, String mode, ISourceLocator locator) {
		// Configuration and locator are dropped, unlike Eclipse's Launch, which keeps both for its
		// getters.
		this.mode = mode;
	}

	public String getLaunchMode() {
		return mode;
	}

	public void addProcess(IProcess process) {
		processes.add(process);
	}

	public IProcess[] getProcesses() {
		return processes.toArray(new IProcess[processes.size()]);
	}

	public boolean isTerminated() {
		for (IProcess process : processes)
			if (!process.isTerminated())
				return false;
		return true;
	}

	public void terminate() throws DebugException {
		for (IProcess process : processes)
			process.terminate();
	}
}
