package com.privavik.eclipse.easie.sun.preference;

import com.privavik.eclipse.easie.oracle.preference.OracleLauncherModesPreferencePage;

/** The launch page of the Sun servers: the shared one */
public abstract class SunLauncherModesPreferencePage extends OracleLauncherModesPreferencePage {
}
