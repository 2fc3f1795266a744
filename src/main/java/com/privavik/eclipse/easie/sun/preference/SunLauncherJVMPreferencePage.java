package com.privavik.eclipse.easie.sun.preference;

import com.privavik.eclipse.easie.oracle.preference.OracleLauncherJVMPreferencePage;

/** The JDK page of the Sun servers: the shared one */
public abstract class SunLauncherJVMPreferencePage extends OracleLauncherJVMPreferencePage {
}
