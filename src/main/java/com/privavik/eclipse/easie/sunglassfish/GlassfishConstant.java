/*
 * Holds the argument tables for starting and stopping GlassFish;
 * ParameterizedArgument.convertToStringArray turns each table into strings against a plug-in's
 * preference store. Startup runs from the domain folder with the full class path. Shutdown drives
 * the admin command line with a shorter class path and the administrator's credentials.
 */
package com.privavik.eclipse.easie.sunglassfish;

import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.easie.core.EASIEConstant;

/** GlassFish's launch: the domain is started with PELaunch and stopped with the admin command line's stop-domain */
public interface GlassfishConstant extends EASIEConstant {

	/** Class used for server start */
	static final String STARTUP_CLASS = "com.sun.enterprise.server.PELaunch";

	/** Class used for server stop: the admin command line (asadmin) */
	static final String SHUTDOWN_CLASS = "com.sun.enterprise.cli.framework.CLIMain";

	/** Working/Execution directory of the server process: the domain's folder */
	static final ParameterizedArgument STARTUP_DIRECTORY_ARG = new ParameterizedArgument(null, "DOMAIN_DIRECTORY", 1, true);

	/**
	 * Order matters: PREPEND_CLASSPATH1 paths come first and OPT_CLASSPATH1 paths last; with
	 * ROOT_DIRECTORY /opt/gf the middle entries are "/opt/gf/lib/appserv-launch.jar" and
	 * "/opt/gf/lib/appserv-rt.jar".
	 */
	static final ParameterizedArgument[] STARTUP_CLASSPATH = new ParameterizedArgument[] {
		new ParameterizedArgument(null, "PREPEND_CLASSPATH1", 1, true),
		new ParameterizedArgument("/lib/tools.jar", "JDK_HOME", 1, true),
		new ParameterizedArgument("/lib/appserv-launch.jar", "ROOT_DIRECTORY", 1, true),
		new ParameterizedArgument("/lib/appserv-rt.jar", "ROOT_DIRECTORY", 1, true),
		new ParameterizedArgument(null, "OPT_CLASSPATH1", 1, true)
	};

	static final ParameterizedArgument[] SHUTDOWN_CLASSPATH = new ParameterizedArgument[] {
		new ParameterizedArgument(null, "PREPEND_CLASSPATH1", 1, true),
		new ParameterizedArgument("/lib/appserv-rt.jar", "ROOT_DIRECTORY", 1, true),
		new ParameterizedArgument("/lib/appserv-admin.jar", "ROOT_DIRECTORY", 1, true),
		new ParameterizedArgument("/lib/admin-cli.jar", "ROOT_DIRECTORY", 1, true)
	};

	/**
	 * The instance name has no key, so it is always present; DOMAIN_NAME is not quoted, and
	 * OPT_VM_ARGS is split into words.
	 */
	static final ParameterizedArgument[] STARTUP_VM_ARGS = new ParameterizedArgument[] {
		new ParameterizedArgument("-Dcom.sun.aas.installRoot=", "ROOT_DIRECTORY", 0, true),
		new ParameterizedArgument("-Dcom.sun.aas.instanceRoot=", "DOMAIN_DIRECTORY", 0, true),
		new ParameterizedArgument("-Dcom.sun.aas.domainName=", "DOMAIN_NAME", 0),
		new ParameterizedArgument("-Dcom.sun.aas.instanceName=server", null, 0),
		new ParameterizedArgument("-Djava.library.path=", "OPT_LIBRARYPATH1", 0, true),
		new ParameterizedArgument(null, "OPT_VM_ARGS", 0)
	};

	static final ParameterizedArgument[] SHUTDOWN_VM_ARGS = new ParameterizedArgument[] {
		new ParameterizedArgument("-Dcom.sun.aas.installRoot=", "ROOT_DIRECTORY", 0, true)
	};

	static final ParameterizedArgument[] STARTUP_PROGRAM_ARGS = new ParameterizedArgument[] {
		new ParameterizedArgument("start", null, 0)
	};

	/**
	 * With DOMAIN_DIRECTORY /opt/gf/domains/domain1 and DOMAIN_NAME domain1, the tail reads
	 * --domaindir "/opt/gf/domains/domain1/.." domain1, so --domaindir gets the domain folder's
	 * parent; --user= and --password= are left out when their preference is empty.
	 */
	static final ParameterizedArgument[] SHUTDOWN_PROGRAM_ARGS = new ParameterizedArgument[] {
		new ParameterizedArgument("stop-domain", null, 0),
		new ParameterizedArgument("--user=", "ADMIN_USER", 0),
		new ParameterizedArgument("--password=", "ADMIN_PASSWORD", 0),
		new ParameterizedArgument("--domaindir", null, 0),
		new ParameterizedArgument("/..", "DOMAIN_DIRECTORY", 1, true),
		new ParameterizedArgument(null, "DOMAIN_NAME", 0)
	};
}
