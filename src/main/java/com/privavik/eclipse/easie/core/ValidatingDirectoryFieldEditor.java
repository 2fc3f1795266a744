/*
 * Builds a directory field editor whose folder check reruns on every keystroke instead of only
 * when focus is lost.
 */
package com.privavik.eclipse.easie.core;

import org.eclipse.jface.preference.DirectoryFieldEditor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.widgets.Composite;

/** A directory field editor that checks its folder as it is typed */
public class ValidatingDirectoryFieldEditor extends DirectoryFieldEditor {

	public ValidatingDirectoryFieldEditor(String name, String labelText, Composite parent) {
		init(name, labelText);
		setErrorMessage(JFaceResources.getString("DirectoryFieldEditor.errorMessage"));
		setChangeButtonText(JFaceResources.getString("openBrowse"));
		setValidateStrategy(VALIDATE_ON_KEY_STROKE);
		// The control is created last, after the name, label, messages and strategy are set, so it
		// is built with them.
		createControl(parent);
	}
}
