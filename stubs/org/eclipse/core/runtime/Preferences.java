package org.eclipse.core.runtime;

import org.eclipse.jface.preference.PreferenceStore;

/** Stands in for Eclipse's plug-in preferences: a view on the plug-in's preference store. */
public class Preferences {
	private final PreferenceStore store;

	public Preferences(PreferenceStore store) {
		this.store = store;
	}

	public String[] propertyNames() {
		return store.preferenceNames();
	}

	public String getString(String name) {
		return store.getString(name);
	}

	public void setValue(String name, String value) {
		store.setValue(name, value);
	}
}
