package org.eclipse.jdt.internal.launching;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.launching.AbstractVMInstall;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMInstallType;

/** Stands in for Eclipse's standard JDK type (the host is not rebuilt here); it starts with the host's JDK. */
public class StandardVMType implements IVMInstallType {
	private final List<IVMInstall> installs = new ArrayList<IVMInstall>();

	public StandardVMType() {
		File home = new File(System.getProperty("java.home"));
		AbstractVMInstall hostJdk = (AbstractVMInstall) createVMInstall("default");
		hostJdk.setName(home.getName());
		hostJdk.setInstallLocation(home);
	}

	public String getId() {
		return "org.eclipse.jdt.internal.debug.ui.launcher.StandardVMType";
	}

	public String getName() {
		return "Standard VM";
	}

	public IVMInstall createVMInstall(String id) {
		// A duplicate id adds a second install here; Eclipse throws IllegalArgumentException.
		IVMInstall install = new AbstractVMInstall(this, id) {
		};
		installs.add(install);
		return install;
	}

	public IVMInstall[] getVMInstalls() {
		return installs.toArray(new IVMInstall[installs.size()]);
	}
}
