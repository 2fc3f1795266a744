package org.eclipse.ui.internal;

import com.privavik.eclipse.easie.jrun.JRunLauncherPlugin;
import com.privavik.eclipse.easie.jrun.preference.JRunFamilyPreferencePage;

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

	public static void main(String[] args) throws Exception {
		new JRunLauncherPlugin(descriptor("com.privavik.eclipse.easie.jrun")).earlyStartup();

		Workbench workbench = (Workbench) PlatformUI.getWorkbench();
		workbench.addPage(null, "com.privavik.eclipse.easie.jrun.preferencepage", "JRun", JRunFamilyPreferencePage.class);

		PreferencesUtil.createPreferenceDialogOn(workbench.getShell(), "com.privavik.eclipse.easie.jrun.preferencepage", null, null).open();
	}
}
