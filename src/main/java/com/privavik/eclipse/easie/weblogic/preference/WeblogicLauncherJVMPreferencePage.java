package com.privavik.eclipse.easie.weblogic.preference;

import com.privavik.eclipse.easie.oracle.preference.OracleLauncherJVMPreferencePage;

/** The JDK page of the WebLogic servers: the shared one */
public abstract class WeblogicLauncherJVMPreferencePage extends OracleLauncherJVMPreferencePage {
}
