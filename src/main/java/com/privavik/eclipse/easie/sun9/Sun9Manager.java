/*
 * Supplies the Sun9 launch settings to the SunManager base class by reading the plugin's
 * preference store. The startup directory comes back as one parameter string. The VM, classpath
 * and program arguments for startup and shutdown come back as string arrays built by
 * ParameterizedArgument. Values are read on every call, so preference edits take effect on the
 * next launch.
 */
package com.privavik.eclipse.easie.sun9;

import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.easie.sun.SunLauncherPlugin;
import com.privavik.eclipse.easie.sun.SunManager;

public class Sun9Manager extends SunManager {

    public Sun9Manager(SunLauncherPlugin plugin) {
        super(plugin);
    }

    protected String getStartupDirectory() {
        return Sun9Constant.STARTUP_DIRECTORY_ARG.getParameterString(getPlugin().getPreferenceStore());
    }

    /**
     * Startup and shutdown use separate keys, so changing one set of arguments leaves the other
     * untouched.
     */
    protected String[] getStartupVMArgs() {
        return ParameterizedArgument.convertToStringArray(Sun9Constant.STARTUP_VM_ARGS, getPlugin()
                .getPreferenceStore());
    }

    protected String[] getShutdownVMArgs() {
        return ParameterizedArgument.convertToStringArray(Sun9Constant.SHUTDOWN_VM_ARGS, getPlugin()
                .getPreferenceStore());
    }

    protected String[] getStartupClasspathArgs() {
        return ParameterizedArgument.convertToStringArray(Sun9Constant.STARTUP_CLASSPATH, getPlugin()
                .getPreferenceStore());
    }

    protected String[] getShutdownClasspathArgs() {
        return ParameterizedArgument.convertToStringArray(Sun9Constant.SHUTDOWN_CLASSPATH, getPlugin()
                .getPreferenceStore());
    }

    protected String[] getStartupProgramArgs() {
        return ParameterizedArgument.convertToStringArray(Sun9Constant.STARTUP_PROGRAM_ARGS, getPlugin()
                .getPreferenceStore());
    }

    protected String[] getShutdownProgramArgs() {
        return ParameterizedArgument.convertToStringArray(Sun9Constant.SHUTDOWN_PROGRAM_ARGS, getPlugin()
                .getPreferenceStore());
    }

}
