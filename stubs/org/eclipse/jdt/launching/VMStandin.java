package org.eclipse.jdt.launching;

/** Stands in for Eclipse's JDK description (the host is not rebuilt here), made real in its type. */
public class VMStandin extends AbstractVMInstall {

	public VMStandin(IVMInstallType type, String id) {
		super(type, id);
	}

	/**
	 * Copies name and location only, unlike Eclipse.
	 */
	public IVMInstall convertToRealVM() {
		AbstractVMInstall real = (AbstractVMInstall) getVMInstallType().createVMInstall(getId());
		real.setName(getName());
		real.setInstallLocation(getInstallLocation());
		return real;
	}
}
