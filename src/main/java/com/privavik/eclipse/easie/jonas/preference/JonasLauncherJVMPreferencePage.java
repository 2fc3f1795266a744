package com.privavik.eclipse.easie.jonas.preference;

import com.privavik.eclipse.easie.oracle.preference.OracleLauncherJVMPreferencePage;

/** The JDK page of the JOnAS servers: the shared one */
public abstract class JonasLauncherJVMPreferencePage extends OracleLauncherJVMPreferencePage {
}
