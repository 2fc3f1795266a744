package org.eclipse.ui.plugin;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

/**
 * Stands in for Eclipse's UI plug-in class (the host is not rebuilt here). The preference store
 * is kept in a file per plug-in id in the workspace folder (osgi.instance.area, as Eclipse's -data).
 */
public abstract class AbstractUIPlugin {
	private final IPluginDescriptor descriptor;
	private PreferenceStore preferenceStore;

	public AbstractUIPlugin(IPluginDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	public IPluginDescriptor getDescriptor() {
		return descriptor;
	}

	public void startup() throws CoreException {
	}

	public IPreferenceStore getPreferenceStore() {
		if (preferenceStore == null) {
			File workspace = new File(System.getProperty("osgi.instance.area", System.getProperty("user.home") + "/workspace"));
			// The file lies at the top of the workspace folder, named after the plug-in id.
			// Eclipse keeps it under the workspace's .metadata folder.
			File file = new File(workspace, descriptor.getUniqueIdentifier() + ".prefs");
			workspace.mkdirs();
			preferenceStore = new PreferenceStore(file.getPath());
			try {
				if (file.exists())
					preferenceStore.load();
			} catch (IOException e) {
				System.err.println("Can't read " + file + ": " + e);
			}
		}
		return preferenceStore;
	}

	public Preferences getPluginPreferences() {
		getPreferenceStore();
		return new Preferences(preferenceStore);
	}

	public void savePluginPreferences() {
		try {
			((PreferenceStore) getPreferenceStore()).save();
		} catch (IOException e) {
			System.err.println("Can't save the preferences of " + descriptor.getUniqueIdentifier() + ": " + e);
		}
	}
}
