package org.eclipse.debug.core.model;

import java.io.IOException;
import java.util.Map;

import org.eclipse.debug.core.IProcess;
import org.eclipse.debug.core.Launch;

/** Stands in for Eclipse's process (the host is not rebuilt here): its output goes to standard output. */
public class RuntimeProcess implements IProcess {
	private final Process process;
	private final Map<String, String> attributes;

	public RuntimeProcess(Launch launch, final Process process, String label, Map<String, String> attributes) {
		this.process = process;
		this.attributes = attributes;
		launch.addProcess(this);
		Thread console = new Thread(() -> {
			try {
				process.getInputStream().transferTo(System.out);
			} catch (IOException e) {
				// the process ended
			}
		}, label);
		console.setDaemon(true);
		console.start();
	}

	public String getAttribute(String key) {
		return attributes.get(key);
	}

	public boolean isTerminated() {
		return !process.isAlive();
	}

	public void terminate() {
		process.destroy();
	}
}
