/*
 * Lays out the JOnAS server settings page: an enable/disable choice and the two folders that
 * JonasLauncherPlugin.isConfigured checks. Subclasses supply the store, the plug-in that provides
 * the prompt texts, and the server.
 */
package com.privavik.eclipse.easie.jonas.preference;

import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.core.ValidatingDirectoryFieldEditor;
import com.privavik.eclipse.easie.jonas.JonasLauncherPlugin;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/** The server settings page of the JOnAS servers: enablement, JONAS_ROOT and JONAS_BASE */
public abstract class JonasLauncherPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	protected abstract void initPreferenceStore();

	protected abstract JonasLauncherPlugin getPlugin();

	protected abstract IAppServer getServer();

	public JonasLauncherPreferencePage() {
		super(FieldEditorPreferencePage.GRID);
		// This runs inside the constructor, before the subclass's own field initializers, so it
		// must not depend on them; the store has to be in place before the field editors load
		// their values.
		initPreferenceStore();
	}

	protected void createFieldEditors() {
		JonasLauncherPlugin plugin = getPlugin();
		Composite top = getFieldEditorParent();
		// Stores the string "true" or "false" under SERVER_ENABLEMENT, shown in one column inside
		// a group; labels missing from the bundles fall back to their keys.
		addField(new RadioGroupFieldEditor("SERVER_ENABLEMENT",
				plugin.getResourceString("prompt.serverenablement"), 1, new String[][] {
						{ plugin.getResourceString("prompt.serverenablement.enable"), "true" },
						{ plugin.getResourceString("prompt.serverenablement.disable"), "false" } }, top, true));
		addField(new ValidatingDirectoryFieldEditor("JONAS_ROOT", plugin.getResourceString("prompt.jonasroot"), top));
		addField(new ValidatingDirectoryFieldEditor("JONAS_BASE", plugin.getResourceString("prompt.jonasbase"), top));
	}

	public void init(IWorkbench workbench) {
		vU.B__111164asdlkfjw2asl_23(true, true);
	}
}
