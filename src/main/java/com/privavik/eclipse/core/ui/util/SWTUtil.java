package com.privavik.eclipse.core.ui.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SWTUtil {
	/** Creates an empty row spanning the given number of columns */
	public static void createVerticalSpacer(Composite parent, int columns) {
		Label spacer = new Label(parent, SWT.NONE);
		GridData data = new GridData();
		data.horizontalSpan = columns;
		spacer.setLayoutData(data);
	}

	/** Creates a push button with the label and image (either may be null) */
	public static Button createPushButton(Composite parent, String label, Image image) {
		Button button = new Button(parent, SWT.PUSH);
		if (label != null)
			button.setText(label);
		if (image != null)
			button.setImage(image);
		button.setLayoutData(new GridData());
		return button;
	}

	public static Shell getShell(Control control) {
		return control.getShell();
	}

	/** Runs the runnable later in the user interface thread */
	public static void postOnDisplayQueue(Runnable runnable) {
		Display.getDefault().asyncExec(runnable);
	}
}
