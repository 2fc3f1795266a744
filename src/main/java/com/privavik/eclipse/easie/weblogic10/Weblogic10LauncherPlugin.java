/*
 * Plugin class for WebLogic 10: the constructor publishes itself as the shared instance and loads
 * an optional configuration bundle, and startup creates and registers the default Weblogic10
 * server. It also derives LIBRARY_PATH and EXT_DIRS_KEY from other store settings. The startup VM
 * arguments later read these values as -Djava.library.path and -Dweblogic.ext.dirs.
 */
package com.privavik.eclipse.easie.weblogic10;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;

import java.io.File;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.jface.preference.IPreferenceStore;

public class Weblogic10LauncherPlugin extends WeblogicLauncherPlugin {

  private static Weblogic10LauncherPlugin plugin;
  
  public Weblogic10LauncherPlugin(IPluginDescriptor descriptor) {
    super(descriptor);
    // Must be set before Weblogic10's static strings are read through getInstance(). Each new
    // construction replaces the previous value.
    plugin = this;
    
    try {
      // If the bundle is missing, the exception is ignored and the inherited resources stay in
      // effect.
      setLocalResourceBundle( PropertyResourceBundle.getBundle(
        "com.privavik.eclipse.easie.weblogic10.configuration") );
    } catch( MissingResourceException mre ) {
      // use default
    }
  }
  
  public static WeblogicLauncherPlugin getInstance() {
    return plugin;
  }
  
  public void startup() throws CoreException {
    super.startup();
    // Triggers the one-time creation and registration of the default server.
    Weblogic10.getDefault();
  }
  
  public static IWorkspace getWorkspace() {
    return ResourcesPlugin.getWorkspace();
  }
  
  /**
   * Produces one quoted string. On Windows, with the JDK at C:\jdk and the server directory at
   * C:\wls, it starts
   * "C:\jdk\bin;C:\jdk\jre\bin;C:\wls\native\win\32;C:\wls\bin;C:\wls\native\win\32\oci920_8,
   * followed by any optional entries and the closing quote.
   */
  protected void buildJavaLibraryPath(IPreferenceStore store) {
    StringBuffer path = new StringBuffer(128);
    path.append('"');
    String jdkInstallLocation = JavaVMUtility.getVMInstallLocation(
        store.getString("JDK_INSTALLATION_NAME")).getAbsolutePath();
    path.append(jdkInstallLocation);
    path.append(File.separator);
    path.append("bin");
    path.append(File.pathSeparator);
    path.append(jdkInstallLocation);
    path.append(File.separator);
    path.append("jre");
    path.append(File.separator);
    path.append("bin");

    String serverDirectory = store.getString(
        Weblogic10Constant.WLS_SERVER_DIRECTORY_KEY);

    path.append(File.pathSeparator);
    path.append(serverDirectory);
    path.append(File.separator);
    path.append("native");
    path.append(File.separator);
    path.append("win");
    path.append(File.separator);
    path.append("32");
    
    path.append(File.pathSeparator);
    path.append(serverDirectory);
    path.append(File.separator);
    path.append("bin");

    path.append(File.pathSeparator);
    path.append(serverDirectory);
    path.append(File.separator);
    path.append("native");
    path.append(File.separator);
    path.append("win");
    path.append(File.separator);
    path.append("32");
    path.append(File.separator);
    path.append("oci920_8");

    String opt_librarypath = store.getString("OPT_LIBRARYPATH1");
    // Blank or whitespace-only values are skipped. Quotes are removed from optional entries so
    // they cannot break the single pair of outer quotes.
    if (opt_librarypath != null && opt_librarypath.trim().length() > 0) {
      ParameterizedArgument argument[] = new ParameterizedArgument[] {
          new ParameterizedArgument(null, "OPT_LIBRARYPATH1", 1, true)
          };
      String paths[] = ParameterizedArgument.convertToStringArray(argument, store);
      for (int i = 0; i < paths.length; i++) {
        path.append(File.pathSeparator);
        path.append(paths[i].replaceAll("\"", ""));
      }        
    }
    
    path.append('"');
    store.setValue("LIBRARY_PATH",
        path.toString());
    // The ext-dirs value is rebuilt each time the library path is.
    buildExtDirsPath(store);
  }
  
  /**
   * Writes "BEA_HOME\patch_weblogic1000\profiles\default\sysext_manifest_classpath", in quotes,
   * under EXT_DIRS_KEY.
   */
  protected void buildExtDirsPath(IPreferenceStore store) {
    StringBuffer path = new StringBuffer(128);
    path.append('"');
    String beahome = store.getString("BEA_HOME");
    path.append(beahome);
    path.append(File.separator);
      path.append("patch_weblogic1000");
      path.append(File.separator);
      path.append("profiles");
      path.append(File.separator);
      path.append("default");
      path.append(File.separator);
      path.append("sysext_manifest_classpath");
    path.append('"');
    store.setValue(Weblogic10Constant.WLS_EXT_DIRS_KEY,
        path.toString());
  }

}
