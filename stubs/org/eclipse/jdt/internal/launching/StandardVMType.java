package org.eclipse.jdt.internal.launching;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMInstallType;

/** Stands in for Eclipse's standard JDK type (the host is not rebuilt here); it starts with the host's JDK. */
public class StandardVMType implements IVMInstallType {
	private final List<IVMInstall> installs = new ArrayList<IVMInstall>();

	public StandardVMType() {
		File home = new File(System.getProperty("java.home"));
		installs.add(new StandardVM(this, "default", home.getName(), home));
	}

	public String getId() {
		return "org.eclipse.jdt.internal.debug.ui.launcher.StandardVMType";
	}

	public String getName() {
		return "Standard VM";
	}

	public IVMInstall[] getVMInstalls() {
		return installs.toArray(new IVMInstall[installs.size()]);
	}

	static class StandardVM implements IVMInstall {
		private final IVMInstallType type;
		private final String id;
		private final String name;
		private final File location;

		StandardVM(IVMInstallType type, String id, String name, File location) {
			this.type = type;
			this.id = id;
			this.name = name;
			this.location = location;
		}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public File getInstallLocation() {
			return location;
		}

		public IVMInstallType getVMInstallType() {
			return type;
		}
	}
}
