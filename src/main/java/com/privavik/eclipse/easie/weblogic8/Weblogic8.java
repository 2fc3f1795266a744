package com.privavik.eclipse.easie.weblogic8;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;
import com.privavik.eclipse.easie.weblogic.WeblogicServer;

/**
 * This class is used to configure the Weblogic8 server.
 */
public class Weblogic8 extends WeblogicServer {

    /**
     * These initializers run when the class is first loaded and dereference the plugin instance,
     * so the plugin constructor must have run before anything touches this class.
     */
    private static String TYPE_NAME = Weblogic8LauncherPlugin.getInstance().getResourceString("Weblogic8_server_typename");

    public static String DEFAULT_INST_ID = Weblogic8LauncherPlugin.getInstance().getResourceString("Weblogic8_server_defaultinstanceid");

    public static String DEFAULT_INST_NAME = Weblogic8LauncherPlugin.getInstance().getResourceString("Weblogic8_server_defaultinstancename");

    private static Weblogic8 defaultInstance;

    /**
     * Get the default server instance. This should be the only instance of this class created.
     * @return the default server instance
     */
    public static WeblogicServer getDefault() {
        // Created on the first call only, and registered with EASIECore at that moment, so
        // repeated calls never register a second server.
        if (defaultInstance == null) {
            defaultInstance = new Weblogic8(Weblogic8LauncherPlugin.getInstance());
            EASIECore.getDefault().registerServer(defaultInstance);
        }
        return defaultInstance;
    }

    /**
     * Private constructor.
     * @param plugin the WeblogicLauncherPlugin
     */
    private Weblogic8(WeblogicLauncherPlugin plugin) {
        super(plugin);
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
    
    public String getPreferenceRoot() {
        return "com.privavik.eclipse.easie.weblogic8.preferencepage";
    }
}
