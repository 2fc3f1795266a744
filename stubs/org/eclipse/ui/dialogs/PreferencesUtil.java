package org.eclipse.ui.dialogs;

import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Stands in for Eclipse's preference dialog access (the host is not rebuilt here): a JFace
 * PreferenceDialog on the workbench's preference manager; while one is open, it is reused and
 * turned to the page asked for.
 */
public final class PreferencesUtil {
	private static PreferenceDialog dialog;

	public static PreferenceDialog createPreferenceDialogOn(Shell shell, String preferencePageId, String[] displayedIds, Object data) {
		if (dialog == null || dialog.getShell() == null) {
			dialog = new PreferenceDialog(shell, PlatformUI.getWorkbench().getPreferenceManager());
			dialog.setSelectedNode(preferencePageId);
			return dialog;
		}
		for (IPreferenceNode node : dialog.getPreferenceManager().getElements(PreferenceManager.PRE_ORDER)) {
			if (node.getId().equals(preferencePageId))
				dialog.getTreeViewer().setSelection(new StructuredSelection(node));
		}
		return dialog;
	}
}
