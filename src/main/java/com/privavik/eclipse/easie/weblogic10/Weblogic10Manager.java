/*
 * Supplies WebLogic 10 launch arguments by resolving the Weblogic10Constant tables against the
 * preference store, and names weblogic.WLST as the shutdown class. On stop it chooses between the
 * inherited shutdown and forced termination of the launch found by server id.
 */
package com.privavik.eclipse.easie.weblogic10;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.easie.core.EASIEConstant;
import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;
import com.privavik.eclipse.easie.weblogic.WeblogicManager;

import java.io.File;

import org.eclipse.core.runtime.CoreException;

public class Weblogic10Manager extends WeblogicManager {
  
  public Weblogic10Manager(WeblogicLauncherPlugin plugin) {
    super( plugin );
  }
  
  /**
   * The table is converted on every call, not cached, so preference changes made before a launch
   * are picked up.
   */
  protected String[] getClasspathArgs() {
    return ParameterizedArgument.convertToStringArray( Weblogic10Constant.CLASSPATH,
      getPlugin().getPreferenceStore() );
  }
  
  protected String[] getStartupVMArgs() {
    return ParameterizedArgument.convertToStringArray( Weblogic10Constant.STARTUP_VM_ARGS,
      getPlugin().getPreferenceStore() );
  }
  
  protected String[] getShutdownClasspathArgs() {
    return ParameterizedArgument.convertToStringArray( Weblogic10Constant.SHUTDOWN_CLASSPATH,
      getPlugin().getPreferenceStore() );
  }
  
  protected String[] getShutdownProgramArgs() {
    return ParameterizedArgument.convertToStringArray( Weblogic10Constant.SHUTDOWN_PROGRAM_ARGS,
      getPreferenceStore() );
  }
  
  protected String getShutdownClassName() {
    return Weblogic10Constant.SHUTDOWN_CLASS;
  }
  
  public void stop( String id ) throws CoreException {
    // Shut down through the domain's shutdown.py script when it is
    // readable; otherwise terminate the launch directly.
    File shutdownFile = new File( getPreferenceStore().getString(
        "DOMAIN_DIRECTORY"), "shutdown.py" );
    // Both checks are needed: a script that exists but cannot be read also leads to forced
    // termination.
    if( shutdownFile.exists() && shutdownFile.canRead() ) {
      super.stop( id );
    } else {
      // force termination
      JavaVMUtility.terminate( JavaVMUtility.getLaunchByServerId( id ),
          EASIEConstant.SHUTDOWN_SERVER_MESSAGE );
    }
  }

}
