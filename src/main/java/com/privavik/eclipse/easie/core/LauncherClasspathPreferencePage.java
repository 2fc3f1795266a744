package com.privavik.eclipse.easie.core;

import java.util.ResourceBundle;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.PathEditor;
import org.eclipse.ui.IWorkbenchPreferencePage;

/** The class path page of every server: the class path put before and after the server's own, and the library path */
public abstract class LauncherClasspathPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	private static final ResourceBundle bundle = ResourceBundle.getBundle("com.privavik.eclipse.easie.core.configuration");

	public LauncherClasspathPreferencePage() {
		super(GRID);
	}

	protected void createFieldEditors() {
		addPathEditor("PREPEND_CLASSPATH1", "prompt.prependclasspath");
		addPathEditor("OPT_CLASSPATH1", "prompt.optclasspath");
		addPathEditor("OPT_LIBRARYPATH1", "prompt.optlibrarypath");
	}

	private void addPathEditor(String key, String promptKey) {
		addField(new PathEditor(key, bundle.getString(promptKey), bundle.getString("prompt.choosefolder"), getFieldEditorParent()));
	}
}
