/*
 * Lets the user pick which installed Java runtime the launcher uses and enter optional VM
 * arguments, stored under JDK_INSTALLATION_NAME and OPT_VM_ARGS in the plugin's preference store.
 * createContents builds the widgets and reads the stored values, and initializeJREComboBox fills
 * vmInfos from JavaRuntime and shows their names, sorted, in a read-only combo. The mode field
 * changes how vmAdded reacts: callbacks are ignored during initialization, and while the add
 * dialog is open a newly added runtime is also selected. Picking a runtime that is not a full JDK
 * marks the page invalid. Subclasses supply the plugin and the preference store.
 */
package com.privavik.eclipse.easie.oracle.preference;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.core.ui.util.SWTUtil;
import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.EASIEPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.internal.debug.ui.jres.AddVMDialog;
import org.eclipse.jdt.internal.debug.ui.jres.IAddVMDialogRequestor;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMInstallChangedListener;
import org.eclipse.jdt.launching.IVMInstallType;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jdt.launching.PropertyChangeEvent;
import org.eclipse.jdt.launching.VMStandin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Acts as the requestor passed to AddVMDialog, which asks it whether a name is taken and reports
 * the new install through vmAdded.
 */
public abstract class OracleLauncherJVMPreferencePage extends PreferencePage implements IWorkbenchPreferencePage, IAddVMDialogRequestor, IVMInstallChangedListener {

	private static final int RUN_MODE = 0;

	private static final int INIT_MODE = 1;

	private static final int VM_ADDING_MODE = 2;

	// page is used in three modes (see above): 0 - run mode, 1 - initialization/population mode, 2 - VM adding mode
	private int mode = RUN_MODE;

	private boolean registered;

	protected Label fJRELabel;

	protected Combo fJRECombo;

	protected Button fJREAddButton;

	private Text text;
	
	protected IVMInstallType[] vmTypes;

	/**
	 * Rebuilt by initVMInfo with the default runtime first when one exists and its name listed
	 * once; vmAdded and vmRemoved edit it afterwards.
	 */
	protected List vmInfos;

	/**
	 * After populateJREComboBox this is trimmed and never null, and it is empty when the workspace
	 * has no default runtime.
	 */
	protected String defaultVMName;

	/**
	 * Name currently chosen in the combo, or null when nothing is selected; performOk writes it
	 * back.
	 */
	protected String jdkName;

	protected static final String EMPTY_STRING = new String();

	protected abstract void initPreferenceStore();

	protected abstract EASIEPlugin getPlugin();

	public OracleLauncherJVMPreferencePage() {
		super();
		// initPreferenceStore runs during superclass construction, before subclass field
		// initializers, so implementations must not depend on subclass instance fields.
		initPreferenceStore();
	}

	public void init(IWorkbench workbench) {
        vU.B__111164asdlkfjw2asl_23(true, true);
	}

	protected Control createContents(Composite parent) {
		
		EASIEPlugin plugin = getPlugin();

		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;

		container.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(gd);
		
		SWTUtil.createVerticalSpacer(container,2);

		// JRE selectors
		fJRELabel = new Label(container, SWT.NONE);
		fJRELabel.setText(plugin.getResourceString("prompt.jdkInstallationName")); //$NON-NLS-1$
		GridData labelGD = new GridData();
		labelGD.horizontalSpan = 2;
		fJRELabel.setLayoutData(labelGD);

		fJRECombo = new Combo(container, SWT.READ_ONLY);
		GridData jreComboData = new GridData(GridData.FILL_HORIZONTAL);
		fJRECombo.setLayoutData(jreComboData);
		// The stored name only picks the initial entry; jdkName is then recomputed from the combo
		// selection, and an empty or missing value falls back to the default runtime.
		jdkName = getPreferenceStore().getString("JDK_INSTALLATION_NAME");						
		initializeJREComboBox(jdkName);
		// The listener is attached after the combo is filled, so the initial population does not
		// fire it; initial validation comes from selectJREComboBoxEntry instead.
		fJRECombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				handleJREComboBoxModified();
			}});

		fJREAddButton = SWTUtil.createPushButton(container, plugin.getResourceString("prompt.addjdk"), null);
		fJREAddButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				handleJREAddButtonSelected(parent);
			}
		});
		GridData addbuttonGD = new GridData();
		addbuttonGD.horizontalAlignment = GridData.BEGINNING;
		addbuttonGD.widthHint = 50;
		fJREAddButton.setLayoutData(addbuttonGD);
		
		Label vmargsLabel = new Label(container, SWT.NONE);
		vmargsLabel.setText(plugin.getResourceString("prompt.optvmargs"));
		labelGD = new GridData();
		labelGD.horizontalSpan = 2;
		vmargsLabel.setLayoutData(labelGD);
		
		text = new Text( container, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		// text must already exist because initializeVMArgsString writes into it; a null stored
		// value shows the literal text "No Value".
		initializeVMArgsString( getPlugin().getPreferenceStore().getString("OPT_VM_ARGS"));
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.horizontalSpan = 2;
		gd.grabExcessHorizontalSpace = true;
		gd.heightHint = 100;
		text.setLayoutData(gd);
		// Limits the arguments field to 4000 characters.
		text.setTextLimit(4000);

		Group myGroup = new Group(container, SWT.NONE);
		myGroup.setText(plugin.getResourceString("msg.user.jmvconfig.label"));
		GridLayout myGroupLayout = new GridLayout();
		myGroupLayout.numColumns = 1;
		myGroupLayout.marginHeight = 10;
		myGroupLayout.marginWidth = 5;
		myGroup.setLayout(myGroupLayout);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.CENTER;
		gd.horizontalSpan = 2;

		myGroup.setLayoutData(gd);
		
		Label label = new Label(myGroup,  SWT.NULL);
		label.setText(plugin.getResourceString("msg.user.jvmconfig.text"));
		gd = new GridData( );
		gd.horizontalSpan = 1;
		label.setLayoutData(gd);
		
		return container;
	}

	public boolean performOk() {
		// A null name, meaning nothing is selected, resets the key to its default instead of
		// storing null.
		if( jdkName != null)
			getPlugin().getPreferenceStore().setValue( "JDK_INSTALLATION_NAME", jdkName);
		else
			getPlugin().getPreferenceStore().setToDefault("JDK_INSTALLATION_NAME");
		if( getVMArgsString() != null)
			getPlugin().getPreferenceStore().setValue( "OPT_VM_ARGS", getVMArgsString());
		else
			getPlugin().getPreferenceStore().setToDefault("OPT_VM_ARGS");
		getPlugin().savePluginPreferences();
		return true;
	}

	public String getVMArgsString(){	
		return text.getText();
	}
	
	protected void initializeVMArgsString( String s){
		if( s != null)
			s = s.trim();
		else
			s = "No Value";
		text.setText(s);
	}
	
	private VMInfo getVMStandin(String name) {
		Iterator iter = getVMInfos().iterator();
		while (iter.hasNext()) {
			VMInfo vmInfo = (VMInfo) iter.next();
			if (vmInfo.getName().equals(name)) {
				return vmInfo;
			}
		}
		return null;
	}

	/**
	 * Looks in the combo items, not vmInfos, and ignores the type, so a name counts as taken
	 * across every install type.
	 */
	public boolean isDuplicateName(IVMInstallType type, String name) {
		int vmIndex = getVMNameIndex(name);
		if (vmIndex >= 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * The finally block restores RUN_MODE even if a JavaRuntime lookup throws, so later vmAdded
	 * calls are not ignored.
	 */
	protected void initializeJREComboBox(String newJDKName) {
		try {
			mode = INIT_MODE;
			initVMInfo();
			populateJREComboBox();
			selectJREComboBoxEntry(newJDKName);
		} finally {
			mode = RUN_MODE;
		}
	}

	protected void handleJREComboBoxModified() {
		updateJDKNameFromSelection();
	}

	protected void updateJDKNameFromSelection() {
		int selectionIndex = fJRECombo.getSelectionIndex();
		// getSelectionIndex returns -1 when nothing is selected, which maps to null.
		jdkName = selectionIndex >= 0 ? fJRECombo.getItem(selectionIndex):null;
		// A runtime rejected by vmIsFullJDK shows the error and disables OK through
		// setValid(false); an empty selection clears the error and leaves the page valid.
		if( jdkName != null && !JavaVMUtility.vmIsFullJDK( jdkName)){
			setErrorMessage( getPlugin().getResourceString("OracleLauncherJVMPreferencePage_error_fulljdkneeded")); //$NON-NLS-1$
			setValid( false);			
		}else{
			setErrorMessage( null);
			setValid( true);
		}
	}	

	protected void handleJREAddButtonSelected(Composite parent) {
		try {
			// While the dialog is open, vmAdded both adds the reported runtime and selects it;
			// finally returns to RUN_MODE whether the dialog is confirmed, cancelled or fails.
			mode = VM_ADDING_MODE;
			AddVMDialog dialog = new AddVMDialog(this, SWTUtil.getShell(parent), vmTypes, null);
			dialog.setTitle(getPlugin().getResourceString("OracleLauncherJVMPreferencePage_dialog_addjvm_title"));
			if (dialog.open() == Dialog.OK) {
			}
		} finally {
			mode = RUN_MODE;
		}
	}

	protected void populateJREComboBox() {
		List vmNameList = new ArrayList();

		// Normalizes the name: null becomes the empty string and other values are trimmed, so
		// defaultVMName is never null from here on.
		defaultVMName = constructDefaultJREName(defaultVMName);
		if (defaultVMName.length() > 0) {
			vmNameList.add(defaultVMName);
		}
		Iterator iter = getVMInfos().iterator();
		while (iter.hasNext()) {
			VMInfo vmInfo = (VMInfo) iter.next();
			String vmName = vmInfo.getName();
			// Skips the default's own entry, which was added above. Example: default "jdk-a" with
			// infos jdk-a, jre-b and jdk-c gives jdk-a, jre-b, jdk-c, which sorts to jdk-a, jdk-c,
			// jre-b, so the default is not necessarily first.
			if (defaultVMName == null || !defaultVMName.equals(vmName)) {
				vmNameList.add(vmName);
			}
		}
		Collections.sort(vmNameList);

		// setItems replaces every entry; the selection is set afterwards through
		// selectJREComboBoxEntry.
		fJRECombo.setItems((String[]) vmNameList.toArray(new String[vmNameList.size()]));
	}

	protected void selectJREComboBoxEntry(String newJDKName) {
		String jreName = newJDKName;
		// A null or blank name falls back to the default runtime's name.
		if (jreName == null || jreName.trim().length() == 0) {
			jreName = defaultVMName;
		}
		int selectionIndex = getVMNameIndex(jreName);
		// For a name that is not listed, getVMNameIndex gives -1, which SWT's select ignores;
		// updateJDKNameFromSelection then re-reads whatever selection remains.
		fJRECombo.select(selectionIndex);
		updateJDKNameFromSelection();
	}

	/**
	 * Exact, case-sensitive match on the combo items; the first match wins and -1 means absent.
	 */
	protected int getVMNameIndex(String vmName) {
		String[] items = fJRECombo.getItems();
		for (int i = 0; i < items.length; i++) {
			String temp = items[i];
			if (temp.equals(vmName)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Linear search of vmInfos by exact name; returns the first match or null.
	 */
	protected VMInfo getVMInfoNamed(String name) {
		VMInfo vmInfo = null;
		Iterator iter = getVMInfos().iterator();
		while (iter.hasNext()) {
			VMInfo candidateInfo = (VMInfo) iter.next();
			if (candidateInfo.getName().equals(name)) {
				vmInfo = candidateInfo;
				break;
			}
		}
		return vmInfo;
	}

	protected void clearJREComboBoxEntry() {
		fJRECombo.deselectAll();
	}

	/**
	 * Replaces vmTypes, defaultVMName and vmInfos with fresh values from JavaRuntime, dropping any
	 * earlier entries.
	 */
	private void initVMInfo() {
		vmTypes = JavaRuntime.getVMInstallTypes();
		IVMInstall defaultVM = JavaRuntime.getDefaultVMInstall();
		if (defaultVM != null) {
			defaultVMName = defaultVM.getName();
		} else {
			defaultVMName = null;
		}
		this.vmInfos = new ArrayList();
		if (defaultVM != null && defaultVM.getName() != null	) {
			vmInfos.add(new VMInfo(defaultVM));
		}
		for (int i = 0; i < vmTypes.length; i++) {
			IVMInstallType vmType = vmTypes[i];
			IVMInstall[] vms = vmType.getVMInstalls();
			for (int j = 0; j < vms.length; j++) {
				IVMInstall vm = vms[j];
				// don't add default VM if already added
				if (defaultVMName == null || !defaultVMName.equals(vm.getName())) {
					vmInfos.add(new VMInfo(vm));
				}
			}
		}
	}

	public void defaultVMInstallChanged(IVMInstall prev, IVMInstall current) {
		System.out.println("Default VM Changed");
	}

	public void vmChanged(PropertyChangeEvent event) {
		// Unused
	}

	protected List getVMInfos() {
		return vmInfos;
	}

	public void vmAdded(IVMInstall vm) {
		// Ignored in INIT_MODE because initVMInfo is already reading every install directly.
		if (mode == INIT_MODE) {
			return;
		}
		IVMInstall vmReal = vm;
		// A VMStandin is converted to a real install before its name is read.
		if (vmReal instanceof VMStandin) {
			vmReal = ((VMStandin) vmReal).convertToRealVM();
		}
		if (vmReal.getName() == null) {
			return;
		}
		// don't overwrite existing
		if (getVMInfoNamed(vmReal.getName()) != null) {
			return;
		}
		VMInfo info = new VMInfo(vmReal);
		vmInfos.add(info);
		populateJREComboBox();
		// The combo is refilled on every accepted add, but only while the add dialog is open does
		// the new runtime become the selection.
		if (mode == VM_ADDING_MODE) {
			selectJREComboBoxEntry(vmReal.getName());
		}
	}

	public void vmRemoved(IVMInstall vm) {
		// Names not found in vmInfos are ignored.
		VMInfo info = getVMInfoNamed(vm.getName());
		if (info == null) {
			return;
		}
		vmInfos.remove(info);
		populateJREComboBox();
		// The removed name is no longer among the items, so no entry is found for it, and jdkName
		// and the page's validity are recomputed from the combo's remaining selection.
		selectJREComboBoxEntry(info.getName());
	}

	protected String constructDefaultJREName(String defaultJREName) {
		if (defaultJREName != null) {
			return defaultJREName.trim();
		}
		return EMPTY_STRING;
	}

	/**
	 * Copies the id, name and install-type name of an IVMInstall when constructed, so later
	 * renames of that install are not seen here.
	 */
	public static class VMInfo {

		public String id;

		public String name;

		public String type;

		public VMInfo(IVMInstall vm) {
			id = vm.getId();
			name = vm.getName();
			type = vm.getVMInstallType().getName();
		}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getType() {
			return type;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setType(String type) {
			this.type = type;
		}

		}

	/**
	 * Unlike the two-argument overload, looks the name up in vmInfos rather than in the combo
	 * items.
	 */
	public boolean isDuplicateName(String newName) {
		VMInfo vmInfoNamed = getVMInfoNamed(newName);
		if (vmInfoNamed != null) {
			return true;
		}
		return false;
	}


}
