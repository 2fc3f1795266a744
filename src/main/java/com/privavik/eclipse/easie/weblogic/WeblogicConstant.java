/*
 * Holds WebLogic 8's argument tables, which ParameterizedArgument.convertToStringArray turns into
 * strings against the preference store. Startup and shutdown share one class path, and shutdown
 * passes its options as separate words.
 */
package com.privavik.eclipse.easie.weblogic;

import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.easie.core.EASIEConstant;

/** WebLogic 8's launch: started with weblogic.Server, shut down with weblogic.Admin */
public interface WeblogicConstant extends EASIEConstant {

	static String STARTUP_CLASS = "weblogic.Server";

	static String SHUTDOWN_CLASS = "weblogic.Admin";

	/**
	 * PREPEND_CLASSPATH1 paths go first and OPT_CLASSPATH1 paths last; each entry is quoted, so
	 * ROOT_DIRECTORY /opt/bea gives "/opt/bea/server/lib/weblogic.jar".
	 */
	static ParameterizedArgument[] CLASSPATH = new ParameterizedArgument[] {
		new ParameterizedArgument(null, "PREPEND_CLASSPATH1", 1, true),
		new ParameterizedArgument("/lib/tools.jar", "JDK_HOME", 1, true),
		new ParameterizedArgument("/server/lib/weblogic_sp.jar", "ROOT_DIRECTORY", 1, true),
		new ParameterizedArgument("/server/lib/weblogic.jar", "ROOT_DIRECTORY", 1, true),
		new ParameterizedArgument("/server/lib/webservices.jar", "ROOT_DIRECTORY", 1, true),
		new ParameterizedArgument(null, "OPT_CLASSPATH1", 1, true),
	};

	/**
	 * Only POLICY_FILE is quoted; each argument whose preference is empty is left out.
	 */
	static ParameterizedArgument[] STARTUP_VM_ARGS = new ParameterizedArgument[] {
		new ParameterizedArgument("-Djava.security.auth.login.config=", "LOGIN_CONFIG", 0),
		new ParameterizedArgument("-Djava.library.path=", "LIBRARY_PATH", 0),
		new ParameterizedArgument("-Djava.security.policy=", "POLICY_FILE", 0, true),
		new ParameterizedArgument("-Dweblogic.Name=", "SERVER_NAME", 0),
		new ParameterizedArgument("-Dweblogic.management.username=", "ADMIN_USER", 0),
		new ParameterizedArgument("-Dweblogic.management.password=", "ADMIN_PASSWORD", 0),
		new ParameterizedArgument(null, "OPT_VM_ARGS", 0),
	};

	/**
	 * This is the same array object as CLASSPATH, so both always match.
	 */
	static ParameterizedArgument[] SHUTDOWN_CLASSPATH = CLASSPATH;

	/**
	 * Each flag and its value are separate words; ADMIN_USER and ADMIN_PASSWORD have no literal,
	 * so each is split at white space outside double quotes.
	 */
	static ParameterizedArgument[] SHUTDOWN_PROGRAM_ARGS = new ParameterizedArgument[] {
		new ParameterizedArgument("-url", null, 0),
		new ParameterizedArgument("t3://localhost:7001", null, 0),
		new ParameterizedArgument("-username", null, 0),
		new ParameterizedArgument(null, "ADMIN_USER", 0),
		new ParameterizedArgument("-password", null, 0),
		new ParameterizedArgument(null, "ADMIN_PASSWORD", 0),
		new ParameterizedArgument("SHUTDOWN", null, 0),
	};

	static ParameterizedArgument STARTUP_DIRECTORY_ARG = new ParameterizedArgument(null, "STARTUP_DIR", 1, true);
}
