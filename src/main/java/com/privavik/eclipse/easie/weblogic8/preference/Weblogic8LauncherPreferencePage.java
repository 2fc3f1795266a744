/*
 * Weblogic 8 launcher settings page: it hands the superclass the Weblogic 8 plugin, store, server,
 * version prefix and install-relative paths, and after a successful OK derives the startup and
 * runtime root directories from the domain settings. The derived directory is written to the same
 * store the page edits, under both STARTUP_DIR and RUNTIME_ROOT_DIRECTORY.
 */
package com.privavik.eclipse.easie.weblogic8.preference;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.weblogic.WeblogicLauncherPlugin;
import com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherPreferencePage;
import com.privavik.eclipse.easie.weblogic8.Weblogic8;
import com.privavik.eclipse.easie.weblogic8.Weblogic8LauncherPlugin;

import java.io.File;

/**
 * The preference page for the Weblogic 8 Launcher.
 */
public class Weblogic8LauncherPreferencePage extends WeblogicLauncherPreferencePage {

    /**
     * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherPreferencePage#initPreferenceStore()
     */
    protected void initPreferenceStore() {
        setPreferenceStore(getPlugin().getPreferenceStore());
    }

    /* (non-Javadoc)
     * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherPreferencePage#performOk()
     */
    public boolean performOk() {
        boolean performDone = super.performOk();
        // Directories are derived only when the superclass reports success; on false STARTUP_DIR
        // and RUNTIME_ROOT_DIRECTORY are not changed here.
        if (performDone) {
            setRuntimeDirectories();
        }
        return performDone;
    }
    
    /**
     * Set the runtime directories based on preferences: the domain directory itself
     * if it holds a config.xml, otherwise its subdirectory named after the domain.
     */
    private void setRuntimeDirectories() {
        String startupDir = getPreferenceStore().getString("DOMAIN_DIRECTORY");
        // A config.xml in DOMAIN_DIRECTORY means it is the domain itself; otherwise the domain
        // name is appended, e.g. /opt/bea/domains without config.xml and DOMAIN_NAME test give
        // /opt/bea/domains/test.
        if (!new File(startupDir, "config.xml").exists()) 
            startupDir += File.separator + getPreferenceStore().getString("DOMAIN_NAME");
        getPreferenceStore().setValue("STARTUP_DIR", startupDir);
        getPreferenceStore().setValue("RUNTIME_ROOT_DIRECTORY", startupDir);
    }

    /**
     * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherPreferencePage#getPlugin()
     */
    protected WeblogicLauncherPlugin getPlugin() {
        return Weblogic8LauncherPlugin.getInstance();
    }

    /* (non-Javadoc)
     * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherPreferencePage#getServer()
     */
    protected IAppServer getServer() {
        // Looks up by the default server's id; getDefault registers that server first if needed.
        return EASIECore.getDefault().getServer(Weblogic8.getDefault().getId());
    }

    /* (non-Javadoc)
     * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherPreferencePage#getServerVersionPrefix()
     */
    protected String getServerVersionPrefix() {
        return "weblogic8";
    }

    /* (non-Javadoc)
     * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherPreferencePage#getSecurityPolicyFileLocation(java.lang.String)
     */
    protected String getSecurityPolicyFileLocation(String serverInstallDir) {
        // Example: install dir /opt/wl gives /opt/wl/server/lib/weblogic.policy with Unix
        // separators.
        return serverInstallDir + File.separator + "server" + File.separator + "lib" + File.separator + "weblogic.policy";
    }
    
    /* (non-Javadoc)
     * @see com.privavik.eclipse.easie.weblogic.preference.WeblogicLauncherPreferencePage#getDomainDirectoryLocation(java.lang.String, java.lang.String)
     */
    protected String getDomainDirectoryLocation(String rootDirectory, String domainName) {
        // Example: root /opt/bea yields /opt/bea/user_projects/domains/mydomain.
        return rootDirectory + File.separator + "user_projects" + File.separator + "domains" + File.separator + "mydomain";     //$NON-NLS-1$ //$NON-NLS-2$
    }
}
