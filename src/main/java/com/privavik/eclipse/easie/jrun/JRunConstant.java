package com.privavik.eclipse.easie.jrun;

import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.easie.core.EASIEConstant;

/** Important 'constant' used to tailor the plugin specific to the application server and client */
public interface JRunConstant extends EASIEConstant {
	////////////////////////////////////////////////////////
	//	Configuration property files
	static final String PROPERTY_FILENAME_ROOT = "com.privavik.eclipse.easie.jrun.configuration";

	////////////////////////////////////////////////////////
	/** Class used for server start */
	static final String STARTUP_CLASS = "jrunx.kernel.JRun";

	////////////////////////////////////////////////////////
	/** Class used for server stop */
	static final String SHUTDOWN_CLASS = "jrunx.kernel.JRun";

	////////////////////////////////////////////////////////
	/** Separator used between path entries */
	static final String PATH_SEPARATOR = ";";

	////////////////////////////////////////////////////////
	/** Key to the value setup in the Preference page that represents the application server installation path */
	static final String JRUN_HOME_KEY = "JRUN_HOME";
	/** Preference key for accessing the JDK installation path */
	static final String JDK_HOME_KEY = "JDK_HOME";

	////////////////////////////////////////////////////////
	/** Key to the value setup in the Preference page that represents the application server server name */
	static final String SERVER_NAME_KEY = "SERVER_NAME";

	////////////////////////////////////////////////////////
	/** Key to the value setup in the Preference page that represents the application server configuration name */
	static final String OPTIONAL_PROGRAM_ARGS_KEY = "CONFIGURATION";


	////////////////////////////////////////////////////////
	//	Resource bundle constants
	static final String JRUN_FAMILY_PAGE_LABEL = "family.page.label";
	/**
	 * Looked up in the bundle named by PROPERTY_FILENAME_ROOT. The family page shows the label as
	 * the note title and this text as its body. If the bundle failed to load in the plugin
	 * constructor, these keys are never resolved from it, so key renames must be matched in the
	 * properties file.
	 */
	static final String JRUN_FAMILY_PAGE_TEXT = "family.page.text";
	/**
	 * Text of the SWT Link on the family page. Only the parts wrapped in <a>...</a> can be
	 * clicked, so the bundle value needs at least one anchor or the link to the JRun 4 page cannot
	 * be selected.
	 */
	static final String JRUN_FAMILY_LINK_JRUN4 = "family.link.jrun4";
	////////////////////////////////////////////////////////
	/** Key to the Resource bundle value used for the prompt definitions*/
	static final String JRUN_HOME_PROMPT_KEY = "prompt.jrunhome";
	/** Key to the Resource bundle value used for the prompt definitions*/
	static final String SERVER_NAME_PROMPT_KEY = "prompt.servername";

	////////////////////////////////////////////////////////
	/** Classpath used for server startup */
	static final ParameterizedArgument[] STARTUP_CLASSPATH = new ParameterizedArgument[] {
		new ParameterizedArgument(null,	"PREPEND_CLASSPATH1",	1, true),
		new ParameterizedArgument("/lib/tools.jar",		JDK_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/jrun.jar",	JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/java2wsdl.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/jrun-ant-tasks.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/jrunwizard.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/jrunwizard-installer.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/jrun-xdoclet.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/jspc.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/macromedia_drivers.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/migrate.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/oem-xdoclet.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/sniffer.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/webservices.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/wsconfig.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/wsdl2java.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib/xmlscript.jar",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument("/lib",		JRUN_HOME_KEY,	1, true),
		new ParameterizedArgument(null,	"OPT_CLASSPATH1",	1, true)
	};

	/** Classpath used for shutting down the server used to gracefully halt the server */
	static final ParameterizedArgument[] SHUTDOWN_CLASSPATH = STARTUP_CLASSPATH;


	////////////////////////////////////////////////////////
	/** Program arguments used for shutting down the server used to gracefully halt the server */
	static final ParameterizedArgument[] SHUTDOWN_PROGRAM_ARGS = {
		new ParameterizedArgument("stop", null, 0),
		new ParameterizedArgument(null,SERVER_NAME_KEY,	1)
	};

	////////////////////////////////////////////////////////
	/** VM arguments used for server startup */
	static final ParameterizedArgument[] STARTUP_VM_ARGS = {
		new ParameterizedArgument("-Djava.library.path=",	"LIBRARY_PATH", 0),
		new ParameterizedArgument("-Dsun.io.useCanonCaches=false", null, 0),
		new ParameterizedArgument("-Djmx.invoke.getters=true", null, 0),
		new ParameterizedArgument(null,	"OPT_VM_ARGS", 0)
	};

	////////////////////////////////////////////////////////
	/** Program arguments used for server startup */
	static final ParameterizedArgument[] STARTUP_PROGRAM_ARGS = {
		new ParameterizedArgument("start", null, 0),
		new ParameterizedArgument(null,SERVER_NAME_KEY,	1)
	};

	////////////////////////////////////////////////////////
	/** Working/Execution directory of the application server process */
	static final ParameterizedArgument STARTUP_DIRECTORY_ARG = new ParameterizedArgument("/bin",	JRUN_HOME_KEY,	1, true);
}
