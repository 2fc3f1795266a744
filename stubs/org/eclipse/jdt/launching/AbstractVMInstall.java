package org.eclipse.jdt.launching;

import java.io.File;

/** Stands in for Eclipse's installed JDK base class (the host is not rebuilt here): its id, type, name and folder. */
public abstract class AbstractVMInstall implements IVMInstall {
	private final IVMInstallType type;
	private final String id;
	private String name;
	private File location;

	public AbstractVMInstall(IVMInstallType type, String id) {
		this.type = type;
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public File getInstallLocation() {
		return location;
	}

	public void setInstallLocation(File location) {
		this.location = location;
	}

	public IVMInstallType getVMInstallType() {
		return type;
	}
}
