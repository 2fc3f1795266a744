package org.eclipse.jdt.launching;

/** Stands in for Eclipse's JDK change listener type (the host is not rebuilt here); nothing here notifies it. */
public interface IVMInstallChangedListener {
}
