/*
 * Holds the WebLogic 10 launch settings as ParameterizedArgument tables that Weblogic10Manager
 * resolves against the plugin's preference store to get classpath, VM and shutdown arguments. Some
 * keys are computed rather than entered: Weblogic10LauncherPlugin writes LIBRARY_PATH and
 * EXT_DIRS_KEY into the store. Interface fields are implicitly public static final, but the
 * contents of these arrays can still be written.
 */
package com.privavik.eclipse.easie.weblogic10;

import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.easie.weblogic.WeblogicConstant;

public interface Weblogic10Constant extends WeblogicConstant {
  
  /**
   * Weblogic10Manager reports this as the shutdown class; shutdown.py is the program argument set
   * below.
   */
  static String SHUTDOWN_CLASS = "weblogic.WLST";  
  /**
   * WLS_SERVER_DIRECTORY_KEY also locates the native and bin folders that the plugin adds to the
   * library path.
   */
  static String WLS_SERVER_DIRECTORY_KEY = "SERVER_DIRECTORY";
  static String WLS_INTEGRATION_DIRECTORY_KEY = "INTEGRATION_DIRECTORY";
  
  /**
   * Holds the quoted path that buildExtDirsPath writes; STARTUP_VM_ARGS passes it as
   * -Dweblogic.ext.dirs.
   */
  static String WLS_EXT_DIRS_KEY = "EXT_DIRS_KEY";

  /**
   * Entry order is classpath order, and earlier entries win class lookups. The user's
   * PREPEND_CLASSPATH1 value comes first, followed by the patch jar under BEA_HOME, tools.jar
   * under JDK_HOME and the server and platform jars under ROOT_DIRECTORY, with OPT_CLASSPATH1
   * last. Each entry pairs a fixed string with the preference key that fills it in.
   */
  static ParameterizedArgument[] CLASSPATH = new ParameterizedArgument[] {    
    new ParameterizedArgument(null, "PREPEND_CLASSPATH1", 1, true),
    new ParameterizedArgument(
        "/patch_weblogic1000/profiles/default/sys_manifest_classpath/weblogic_patch.jar", 
        "BEA_HOME", 1, true),
    
    new ParameterizedArgument("/lib/tools.jar", 
        "JDK_HOME", 1, true),
        
    new ParameterizedArgument("/server/lib/weblogic_sp.jar", 
        "ROOT_DIRECTORY", 1, true),
    
    new ParameterizedArgument("/server/lib/weblogic.jar", 
        "ROOT_DIRECTORY", 1, true),
    
    new ParameterizedArgument("/server/lib/webservices.jar", 
        "ROOT_DIRECTORY", 1, true),
        
    new ParameterizedArgument("/modules/org.apache.ant_1.6.5/lib", 
        "BEA_HOME", 1, true),
    
    new ParameterizedArgument("/modules/net.sf.antcontrib_1.0b2.0/lib", 
        "BEA_HOME", 1, true),
    
    new ParameterizedArgument("/common/eval/pointbase/lib/pbclient51.jar", 
        "ROOT_DIRECTORY", 1, true),
    
    new ParameterizedArgument("/server/lib/xqrl.jar", 
        "ROOT_DIRECTORY", 1, true),
    
    new ParameterizedArgument("/integration/lib/util.jar", 
        "ROOT_DIRECTORY", 1, true),
    
    new ParameterizedArgument("/platform/lib/p13n/p13n-schemas.jar", 
        "ROOT_DIRECTORY", 1, true),
    
    new ParameterizedArgument("/platform/lib/p13n/p13n-common.jar", 
        "ROOT_DIRECTORY", 1, true),
    
    new ParameterizedArgument("/platform/lib/p13n/p13n_system.jar", 
        "ROOT_DIRECTORY", 1, true),

    new ParameterizedArgument("/platform/lib/wlp/netuix_common.jar", 
        "ROOT_DIRECTORY", 1, true),
    
    new ParameterizedArgument("/platform/lib/wlp/netuix_schemas.jar", 
        "ROOT_DIRECTORY", 1, true),
    
    new ParameterizedArgument("/platform/lib/wlp/netuix_system.jar", 
        "ROOT_DIRECTORY", 1, true),

    new ParameterizedArgument("/platform/lib/wlp/wsrp-client.jar", 
        "ROOT_DIRECTORY", 1, true),
    
    new ParameterizedArgument("/platform/lib/wlp/wsrp-common.jar", 
        "ROOT_DIRECTORY", 1, true),
        
    new ParameterizedArgument(null, "OPT_CLASSPATH1", 1, true),
  };

  /**
   * Each string is a -D property name ending in '=', paired with the key that supplies its value.
   * LOGIN_CONFIG feeds both the login config and auth policy properties, and OPT_VM_ARGS adds the
   * user's extra options last.
   */
  static ParameterizedArgument[] STARTUP_VM_ARGS = new ParameterizedArgument[] {
    new ParameterizedArgument("-Djava.security.auth.login.config=", 
        "LOGIN_CONFIG", 0),
    
    new ParameterizedArgument("-Djava.security.auth.policy=",
        "LOGIN_CONFIG", 0),
    
    new ParameterizedArgument("-Djava.library.path=",
        "LIBRARY_PATH", 0),
   
    new ParameterizedArgument("-Djava.security.policy=",
        "POLICY_FILE", 0, true),
    
    new ParameterizedArgument("-Dweblogic.management.discover=",
        "IS_MANAGED", 0),
    
    new ParameterizedArgument("-Dplatform.home=", 
        "ROOT_DIRECTORY", 0, true),
    
    new ParameterizedArgument("-Dwls.home=",         
        WLS_SERVER_DIRECTORY_KEY, 0, true),
    
    new ParameterizedArgument("-Dwli.home=", 
        WLS_INTEGRATION_DIRECTORY_KEY, 0, true),
    
    new ParameterizedArgument("-Dweblogic.Name=", 
        "SERVER_NAME", 0),
    
    new ParameterizedArgument("-Dweblogic.management.username=", 
        "ADMIN_USER", 0),
    
    new ParameterizedArgument("-Dweblogic.management.password=", 
        "ADMIN_PASSWORD", 0),

    new ParameterizedArgument("-Dweblogic.ext.dirs=",         
        WLS_EXT_DIRS_KEY, 0),
    
    new ParameterizedArgument(null, "OPT_VM_ARGS", 0),
  };
  
  /**
   * This is the same array object as CLASSPATH, not a copy, so a change to either one's contents
   * shows in both.
   */
  static ParameterizedArgument[] SHUTDOWN_CLASSPATH = CLASSPATH;  
  
  /**
   * The manager's stop method checks DOMAIN_DIRECTORY for this same file name.
   */
  static ParameterizedArgument[] SHUTDOWN_PROGRAM_ARGS = new ParameterizedArgument[] {
    new ParameterizedArgument("shutdown.py", null, 0),  
  };  
  
  /**
   * Keyed on STARTUP_DIR, with no fixed text of its own.
   */
  static ParameterizedArgument STARTUP_DIRECTORY_ARG  =
    new ParameterizedArgument(null, "STARTUP_DIR", 1, true); 
    
}
