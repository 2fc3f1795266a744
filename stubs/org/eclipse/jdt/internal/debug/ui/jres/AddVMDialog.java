package org.eclipse.jdt.internal.debug.ui.jres;

import java.io.File;

import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMInstallType;
import org.eclipse.jdt.launching.VMStandin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Stands in for Eclipse's Add JRE dialog (the host is not rebuilt here): a plain dialog asking for
 * a name and a JDK folder; OK hands the JDK to the requestor.
 */
public class AddVMDialog extends Dialog {
	private final IAddVMDialogRequestor requestor;
	private final IVMInstallType type;
	private String title;
	private Text name;
	private Text location;

	/**
	 * editedVM is ignored and only the first install type is used.
	 */
	public AddVMDialog(IAddVMDialogRequestor requestor, Shell shell, IVMInstallType[] vmInstallTypes, IVMInstall editedVM) {
		super(shell);
		this.requestor = requestor;
		this.type = vmInstallTypes[0];
	}

	public void setTitle(String title) {
		this.title = title;
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(title);
	}

	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		area.setLayout(new GridLayout(2, false));
		new Label(area, SWT.NONE).setText("JRE name:");
		name = new Text(area, SWT.BORDER);
		name.setLayoutData(new GridData(300, SWT.DEFAULT));
		new Label(area, SWT.NONE).setText("JRE home directory:");
		location = new Text(area, SWT.BORDER);
		location.setLayoutData(new GridData(300, SWT.DEFAULT));
		return area;
	}

	/**
	 * Unlike Eclipse's dialog, OK checks neither the name nor that the folder holds a JDK.
	 */
	protected void okPressed() {
		VMStandin vm = new VMStandin(type, String.valueOf(System.currentTimeMillis()));
		vm.setName(name.getText().trim());
		vm.setInstallLocation(new File(location.getText().trim()));
		requestor.vmAdded(vm);
		super.okPressed();
	}
}
