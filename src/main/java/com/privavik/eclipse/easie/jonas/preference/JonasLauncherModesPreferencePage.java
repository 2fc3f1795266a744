package com.privavik.eclipse.easie.jonas.preference;

import com.privavik.eclipse.easie.oracle.preference.OracleLauncherModesPreferencePage;

/** The launch page of the JOnAS servers: the shared one */
public abstract class JonasLauncherModesPreferencePage extends OracleLauncherModesPreferencePage {
}
