package org.eclipse.debug.ui;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Stands in for Eclipse's debug UI (the host is not rebuilt here): the launch dialog is a plain
 * dialog that shows the configuration's name and attributes.
 */
public class DebugUITools {

	public static ILaunchGroup getLaunchGroup(ILaunchConfiguration configuration, String mode) {
		return () -> "org.eclipse.debug.ui.launchGroup." + mode;
	}

	public static int openLaunchConfigurationDialog(Shell shell, ILaunchConfiguration configuration, String groupIdentifier, IStatus status) {
		StringBuffer text = new StringBuffer(configuration.getName());
		for (Map.Entry<String, Object> attribute : configuration.getAttributes().entrySet())
			text.append('\n').append(attribute.getKey()).append(" = ").append(attribute.getValue());
		return new MessageDialog(shell, groupIdentifier, null, text.toString(), MessageDialog.INFORMATION, 0, IDialogConstants.OK_LABEL).open();
	}
}
