/*
 * Checks EASIEPlugin's resource lookup order and its preference migration. Resource strings come
 * first from a local bundle, then from the family bundle, and otherwise fall back to a given
 * default or to the key itself. getSuperResourceString skips the local bundle. Migration copies a
 * family store's values into another store only when that store has no values yet.
 */
package com.privavik.eclipse.easie.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.StringReader;
import java.util.PropertyResourceBundle;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.ui.internal.Workbench;
import org.junit.Test;

public class EASIEPluginTest {

	static PropertyResourceBundle bundle(String properties) throws IOException {
		// Loads bundle entries from properties text held in memory.
		return new PropertyResourceBundle(new StringReader(properties));
	}

	/**
	 * Appends System.nanoTime() so each call gets a fresh id, and the empty braces make an
	 * anonymous subclass.
	 */
	static EASIEPlugin newPlugin(String id) {
		return new EASIEPlugin(Workbench.descriptor(id + System.nanoTime())) {
		};
	}

	@Test
	public void resourcesAreLookedUpLocallyThenInTheFamilyThenFallBackToTheKey() throws IOException {
		EASIEPlugin plugin = newPlugin("test.resources");
		// Before any bundle is set, a lookup returns the key itself.
		assertEquals("key", plugin.getResourceString("key"));
		plugin.setResourceBundle(bundle("name=family\nfamily.only=family value"));
		plugin.setLocalResourceBundle(bundle("name=local"));
		// "name" is in both bundles, and the local value wins.
		assertEquals("local", plugin.getResourceString("name"));
		assertEquals("family value", plugin.getResourceString("family.only"));
		// Asks the family bundle directly, so "family" is returned even though the local bundle
		// also has "name".
		assertEquals("family", plugin.getSuperResourceString("name", "default"));
		assertEquals("default", plugin.getResourceString("missing", "default"));
		assertEquals("missing", plugin.getResourceString("missing"));
	}

	@Test
	public void preferencesMigrateOnlyIntoAnEmptyStore() {
		EASIEPlugin family = newPlugin("test.family");
		family.getPreferenceStore().setValue("JRUN_HOME", "/opt/jrun");
		family.getPreferenceStore().setValue("SERVER_NAME", "default");
		// A new plugin with no values set supplies the empty target store.
		Preferences emptyStore = newPlugin("test.version").getPluginPreferences();
		family.migratePreferencesToSubclassStoreIfNeeded(family.getPluginPreferences(), emptyStore);
		assertEquals("/opt/jrun", emptyStore.getString("JRUN_HOME"));
		assertEquals("default", emptyStore.getString("SERVER_NAME"));

		EASIEPlugin configured = newPlugin("test.configured");
		configured.getPreferenceStore().setValue("SERVER_NAME", "mine");
		// This target already holds SERVER_NAME=mine, so nothing is copied: only that one key
		// remains, and the family's "default" does not overwrite it.
		family.migratePreferencesToSubclassStoreIfNeeded(family.getPluginPreferences(), configured.getPluginPreferences());
		assertArrayEquals(new String[] { "SERVER_NAME" }, configured.getPluginPreferences().propertyNames());
		assertEquals("mine", configured.getPreferenceStore().getString("SERVER_NAME"));
	}
}
