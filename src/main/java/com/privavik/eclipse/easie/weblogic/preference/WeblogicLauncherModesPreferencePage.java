package com.privavik.eclipse.easie.weblogic.preference;

import com.privavik.eclipse.easie.oracle.preference.OracleLauncherModesPreferencePage;

/** The launch page of the WebLogic servers: the shared one */
public abstract class WeblogicLauncherModesPreferencePage extends OracleLauncherModesPreferencePage {
}
