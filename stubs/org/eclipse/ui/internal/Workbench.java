package org.eclipse.ui.internal;

import com.privavik.eclipse.easie.jonas4.Jonas4LauncherPlugin;
import com.privavik.eclipse.easie.jonas4.preference.Jonas4LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.jonas4.preference.Jonas4LauncherJVMPreferencePage;
import com.privavik.eclipse.easie.jonas4.preference.Jonas4LauncherModesPreferencePage;
import com.privavik.eclipse.easie.jonas4.preference.Jonas4LauncherPreferencePage;
import com.privavik.eclipse.easie.jrun.JRunLauncherPlugin;
import com.privavik.eclipse.easie.jrun.preference.JRunFamilyPreferencePage;
import com.privavik.eclipse.easie.oracle.OracleLauncherPlugin;
import com.privavik.eclipse.easie.oracle.preference.OracleFamilyPreferencePage;
import com.privavik.eclipse.easie.orion1.Orion1LauncherPlugin;
import com.privavik.eclipse.easie.orion1.preference.Orion1LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.orion1.preference.Orion1LauncherJVMPreferencePage;
import com.privavik.eclipse.easie.orion1.preference.Orion1LauncherModesPreferencePage;
import com.privavik.eclipse.easie.orion1.preference.Orion1LauncherPreferencePage;
import com.privavik.eclipse.easie.sun9.Sun9LauncherPlugin;
import com.privavik.eclipse.easie.sun9.preference.Sun9ClasspathPreferencePage;
import com.privavik.eclipse.easie.sun9.preference.Sun9LauncherJVMPreferencePage;
import com.privavik.eclipse.easie.sun9.preference.Sun9LauncherModesPreferencePage;
import com.privavik.eclipse.easie.sun9.preference.Sun9LauncherPreferencePage;
import com.privavik.eclipse.easie.weblogic10.Weblogic10LauncherPlugin;
import com.privavik.eclipse.easie.weblogic10.preference.Weblogic10LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.weblogic10.preference.Weblogic10LauncherJVMPreferencePage;
import com.privavik.eclipse.easie.weblogic10.preference.Weblogic10LauncherModesPreferencePage;
import com.privavik.eclipse.easie.weblogic10.preference.Weblogic10LauncherPreferencePage;
import com.privavik.eclipse.easie.weblogic8.Weblogic8LauncherPlugin;
import com.privavik.eclipse.easie.weblogic8.preference.Weblogic8LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.weblogic8.preference.Weblogic8LauncherJVMPreferencePage;
import com.privavik.eclipse.easie.weblogic8.preference.Weblogic8LauncherModesPreferencePage;
import com.privavik.eclipse.easie.weblogic8.preference.Weblogic8LauncherPreferencePage;

import java.net.URL;

import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;

/**
 * Stands in for the Eclipse workbench (the host is not rebuilt here) and is the host example:
 * main() creates the plug-ins, starts them, puts their preference pages in the preference
 * manager under the ids the code uses, as their manifests would, and opens the Preferences dialog.
 */
public class Workbench implements IWorkbench, IWorkbenchWindow {
	private final Shell shell = new Shell(Display.getDefault());
	private final PreferenceManager preferenceManager = new PreferenceManager();

	public IWorkbenchWindow getActiveWorkbenchWindow() {
		// The workbench is its own single window here. Eclipse returns a separate window object,
		// or null when no window is active.
		return this;
	}

	public PreferenceManager getPreferenceManager() {
		return preferenceManager;
	}

	public Shell getShell() {
		return shell;
	}

	/** A descriptor as the host gives it: the install URL is where the classes and icons/ lie. */
	public static IPluginDescriptor descriptor(final String id) {
		return new IPluginDescriptor() {
			public String getUniqueIdentifier() {
				return id;
			}

			public URL getInstallURL() {
				// Every id gets the same URL, the folder or jar holding these classes, where
				// Eclipse gives each plug-in its own install folder.
				return Workbench.class.getProtectionDomain().getCodeSource().getLocation();
			}
		};
	}

	/** Adds a page under the parent node (null: at the top); like Eclipse, it calls init on each page it creates. */
	public IPreferenceNode addPage(IPreferenceNode parent, String id, String label, final Class<? extends IWorkbenchPreferencePage> pageClass) {
		IPreferenceNode node = new PreferenceNode(id, label, null, null) {
			public void createPage() {
				IWorkbenchPreferencePage page;
				try {
					page = pageClass.getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				page.init(Workbench.this);
				page.setTitle(getLabelText());
				setPage(page);
			}
		};
		if (parent == null)
			preferenceManager.addToRoot(node);
		else
			parent.add(node);
		return node;
	}

	/** Adds a server's JDK, launch and class path pages under its settings page */
	public void addServerPages(IPreferenceNode server, Class<? extends IWorkbenchPreferencePage> jdkPage,
			Class<? extends IWorkbenchPreferencePage> launchPage, Class<? extends IWorkbenchPreferencePage> classpathPage) {
		addPage(server, server.getId() + ".jdk", "JDK", jdkPage);
		addPage(server, server.getId() + ".launch", "Launch", launchPage);
		addPage(server, server.getId() + ".classpath", "Class path", classpathPage);
	}

	public static void main(String[] args) throws Exception {
		// Every plug-in is created and started at once, in this order, before any page exists,
		// where Eclipse activates a plug-in on first use. JRun gets earlyStartup and the others
		// get startup.
		new JRunLauncherPlugin(descriptor("com.privavik.eclipse.easie.jrun")).earlyStartup();
		new OracleLauncherPlugin(descriptor("com.privavik.eclipse.easie.oracle")).startup();
		new Orion1LauncherPlugin(descriptor("com.privavik.eclipse.easie.orion1")).startup();
		new Weblogic8LauncherPlugin(descriptor("com.privavik.eclipse.easie.weblogic8")).startup();
		new Weblogic10LauncherPlugin(descriptor("com.privavik.eclipse.easie.weblogic10")).startup();
		new Sun9LauncherPlugin(descriptor("com.privavik.eclipse.easie.sun9")).startup();
		new Jonas4LauncherPlugin(descriptor("com.privavik.eclipse.easie.jonas4")).startup();

		Workbench workbench = (Workbench) PlatformUI.getWorkbench();
		// Page ids and nesting are set in code here, where Eclipse reads them from each plug-in's
		// preferencePages extensions. JRun gets no child pages, and Orion 1 sits under Oracle.
		workbench.addPage(null, "com.privavik.eclipse.easie.jrun.preferencepage", "JRun", JRunFamilyPreferencePage.class);
		IPreferenceNode oracle = workbench.addPage(null, "com.privavik.eclipse.easie.oracle.preferencepage", "Oracle", OracleFamilyPreferencePage.class);
		IPreferenceNode orion1 = workbench.addPage(oracle, "com.privavik.eclipse.easie.orion1.preferencepage", "Orion 1", Orion1LauncherPreferencePage.class);
		workbench.addServerPages(orion1, Orion1LauncherJVMPreferencePage.class, Orion1LauncherModesPreferencePage.class, Orion1LauncherClasspathPreferencePage.class);
		IPreferenceNode weblogic8 = workbench.addPage(null, "com.privavik.eclipse.easie.weblogic8.preferencepage", "WebLogic 8", Weblogic8LauncherPreferencePage.class);
		workbench.addServerPages(weblogic8, Weblogic8LauncherJVMPreferencePage.class, Weblogic8LauncherModesPreferencePage.class, Weblogic8LauncherClasspathPreferencePage.class);
		IPreferenceNode weblogic10 = workbench.addPage(null, "com.privavik.eclipse.easie.weblogic10.preferencepage", "WebLogic 10", Weblogic10LauncherPreferencePage.class);
		workbench.addServerPages(weblogic10, Weblogic10LauncherJVMPreferencePage.class, Weblogic10LauncherModesPreferencePage.class, Weblogic10LauncherClasspathPreferencePage.class);
		IPreferenceNode sun9 = workbench.addPage(null, "com.privavik.eclipse.easie.sun9.preferencepage", "Sun Application Server 9", Sun9LauncherPreferencePage.class);
		workbench.addServerPages(sun9, Sun9LauncherJVMPreferencePage.class, Sun9LauncherModesPreferencePage.class, Sun9ClasspathPreferencePage.class);
		IPreferenceNode jonas4 = workbench.addPage(null, "com.privavik.eclipse.easie.jonas4.preferencepage", "JOnAS 4", Jonas4LauncherPreferencePage.class);
		workbench.addServerPages(jonas4, Jonas4LauncherJVMPreferencePage.class, Jonas4LauncherModesPreferencePage.class, Jonas4LauncherClasspathPreferencePage.class);

		PreferencesUtil.createPreferenceDialogOn(workbench.getShell(), "com.privavik.eclipse.easie.jrun.preferencepage", null, null).open();
	}
}
