package org.eclipse.jdt.launching;

/** Stands in for Eclipse's Java launch attribute names (the host is not rebuilt here). */
public interface IJavaLaunchConfigurationConstants {
	String ID_JAVA_APPLICATION = "org.eclipse.jdt.launching.localJavaApplication";

	String ATTR_MAIN_TYPE_NAME = "org.eclipse.jdt.launching.MAIN_TYPE";

	String ATTR_PROGRAM_ARGUMENTS = "org.eclipse.jdt.launching.PROGRAM_ARGUMENTS";

	String ATTR_VM_ARGUMENTS = "org.eclipse.jdt.launching.VM_ARGUMENTS";

	String ATTR_CLASSPATH = "org.eclipse.jdt.launching.CLASSPATH";

	String ATTR_DEFAULT_CLASSPATH = "org.eclipse.jdt.launching.DEFAULT_CLASSPATH";

	String ATTR_WORKING_DIRECTORY = "org.eclipse.jdt.launching.WORKING_DIRECTORY";

	String ATTR_VM_INSTALL_NAME = "org.eclipse.jdt.launching.VM_INSTALL_NAME";

	String ATTR_VM_INSTALL_TYPE = "org.eclipse.jdt.launching.VM_INSTALL_TYPE_ID";

	String ATTR_PROJECT_NAME = "org.eclipse.jdt.launching.PROJECT_ATTR";
}
