/*
 * Provides the default WebLogic 10 server as a lazily created singleton whose type name, id and
 * name come from the plugin's resource strings, and registers it with EASIECore on first request.
 * Packaged and exploded deployments both go to the autodeploy folder under the runtime root, and
 * start/stop work goes to a new Weblogic10Manager.
 */
package com.privavik.eclipse.easie.weblogic10;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;
import com.privavik.eclipse.easie.weblogic.WeblogicManager;
import com.privavik.eclipse.easie.weblogic.WeblogicServer;

import java.io.File;

public class Weblogic10 extends WeblogicServer {

  /**
   * Read during class initialization, so the plugin must already be constructed before this class
   * is first used; otherwise getInstance() returns null here.
   */
  private static String TYPE_NAME = Weblogic10LauncherPlugin.getInstance().getResourceString("Weblogic10_server_typename");
  public static String DEFAULT_INST_ID = Weblogic10LauncherPlugin.getInstance().getResourceString("Weblogic10_server_defaultinstanceid");
  public static String DEFAULT_INST_NAME = Weblogic10LauncherPlugin.getInstance().getResourceString("Weblogic10_server_defaultinstancename");
  
  private static Weblogic10 defaultInstance;
  
  /**
   * Only the first call creates and registers the instance; later calls return the same object.
   */
  public static WeblogicServer getDefault() {
    if ( defaultInstance == null ) {
      defaultInstance = new Weblogic10( Weblogic10LauncherPlugin.getInstance() );
      EASIECore.getDefault().registerServer( defaultInstance );
    }
    return defaultInstance;
  }

  private Weblogic10(WeblogicLauncherPlugin plugin) {
    super( plugin );
  }
  
  public String getTypeName() {
    return TYPE_NAME;
  }

  public String getId() {
    return DEFAULT_INST_ID;
  }

  public String getName() {
    return DEFAULT_INST_NAME;
  }

  protected WeblogicManager getManager() {
    return new Weblogic10Manager( getPlugin() );
  }
  
  public String getExplodedDeploymentLocation(int currentDeployCount) {
    //Weblogic 10 has no exploded deployment directory.
    //Instead, the deployment directory is same as packaged deployment location.
    return getPackagedDeploymentLocation(currentDeployCount);
  }

  /* (non-Javadoc)
   * @see com.privavik.eclipse.easie.weblogic.WeblogicServer#getPreferenceRoot()
   */
  @Override
  public String getPreferenceRoot() {
    return "com.privavik.eclipse.easie.weblogic10.preferencepage";
  }

  /* (non-Javadoc)
   * @see com.privavik.eclipse.easie.weblogic.WeblogicServer#getPackagedDeploymentLocation(int)
   */
  @Override
  public String getPackagedDeploymentLocation(int currentDeployCount) {    
    /*
     * Packaged deployables go to the autodeploy directory under the runtime root directory.
     */
    return getPreferences().getString("RUNTIME_ROOT_DIRECTORY")
        + File.separator + "autodeploy";
  }

  /**
   * Builds the name in the inherited jsp2JavaNameBuf, which keeps the last result. For
   * "/dir/my-page.jsp" the loop stops before "jsp", emits "_dir\my_45_page.", and pos - 1 cuts the
   * '.', giving the prefix plus "_dir\my_45_page.jsp".
   */
  public String javaClassnameNameForJspPath(String path) {
    // The superclass result is discarded; only the name built below is returned.
    super.javaClassnameNameForJspPath(path);
    if (path.length() > MAX_JSP_NAME_LEN) {
      return null;
    }
    int lastSlash = path.lastIndexOf('/');
    char chars[] = path.toLowerCase().toCharArray();
    System.arraycopy(JSP_PACKAGE_PREFIX_CHARS, 0, jsp2JavaNameBuf, 0,
        JSP_PACKAGE_PREFIX_LEN);
    // Replaces the last prefix character with a backslash separator.
    jsp2JavaNameBuf[JSP_PACKAGE_PREFIX_LEN - 1] = '\\';
    int pos = JSP_PACKAGE_PREFIX_LEN;
    // skip the trailing "jsp" extension; the '.' is dropped below
    for (int i = 0; i < chars.length - 3; i++) {
      char c = chars[i];
      // A leading slash adds only '_', the last slash adds only a backslash, and any other slash
      // adds both.
      if (c == '/') {
        if (i != 0)
          jsp2JavaNameBuf[pos++] = '\\';
        if (i != lastSlash)
          jsp2JavaNameBuf[pos++] = '_';
      } else
        if (i == 0 && lastSlash == -1) {
          jsp2JavaNameBuf[pos++] = '_';
          jsp2JavaNameBuf[pos++] = '_';
          jsp2JavaNameBuf[pos++] = c;
        } else
          if (c == '-') {
            jsp2JavaNameBuf[pos++] = '_';
            jsp2JavaNameBuf[pos++] = '4';
            jsp2JavaNameBuf[pos++] = '5';
            jsp2JavaNameBuf[pos++] = '_';
          } else
            jsp2JavaNameBuf[pos++] = c;
    }

    String className = new String(jsp2JavaNameBuf, 0, pos - 1) + ".jsp";
    // Records the original path under the generated name so the JSP can be found from the class
    // name.
    getJavaToJspName().put(className, path);
    return className;
  }

}
