/*
 * Covers the Orion 1 plugin, which belongs to the Oracle family, through its server registration
 * and four preference pages. Each page test builds the page into a fresh shell and drives its
 * widgets by type and position through Dialogs.all. It then checks what performOk writes to the
 * shared preference store or what the server builds from it. Actions that open dialogs run through
 * Dialogs.run, and their recorded texts are matched. The last test shows init refusing each page.
 */
package com.privavik.eclipse.easie.oracle.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privavik.eclipse.core.JavaVMUtilityTest;
import com.privavik.eclipse.easie.core.Dialogs;
import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.oracle.OracleLauncherPlugin;
import com.privavik.eclipse.easie.orion1.Orion1;
import com.privavik.eclipse.easie.orion1.Orion1LauncherPlugin;
import com.privavik.eclipse.easie.orion1.preference.Orion1LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.orion1.preference.Orion1LauncherJVMPreferencePage;
import com.privavik.eclipse.easie.orion1.preference.Orion1LauncherModesPreferencePage;
import com.privavik.eclipse.easie.orion1.preference.Orion1LauncherPreferencePage;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OrionTest {
	private static final String JDK = System.getProperty("java.home");

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	private OracleLauncherPlugin plugin;
	private IPreferenceStore store;
	private String home;
	/**
	 * Made per test instance and disposed after each test, so the widgets Dialogs.all finds belong
	 * to one page only.
	 */
	private Shell shell = new Shell(Display.getDefault());

	@Before
	public void start() throws Exception {
		// Both plugins start once, with the Oracle family plugin started before the Orion 1
		// plugin.
		if (Orion1LauncherPlugin.getInstance() == null) {
			new OracleLauncherPlugin(Workbench.descriptor("com.privavik.eclipse.easie.oracle")).startup();
			new Orion1LauncherPlugin(Workbench.descriptor("com.privavik.eclipse.easie.orion1")).startup();
		}
		plugin = Orion1LauncherPlugin.getInstance();
		store = plugin.getPreferenceStore();
		home = folders.getRoot().getPath();
		store.setValue("JDK_INSTALLATION_NAME", "");
		// Enabled here; the launch page test turns it off to check the refusal.
		store.setValue("SERVER_ENABLEMENT", true);
		store.setValue("ROOT_DIRECTORY", home);
	}

	@After
	public void closeShell() {
		shell.dispose();
	}

	@Test
	public void startingThePluginRegistersTheServer() {
		Orion1 server = Orion1.getDefault();
		assertSame(server, EASIECore.getDefault().getServer("com.privavik.eclipse.easie.orion1.server"));
		assertEquals("Orion 1 Server", server.getName());
		assertEquals("Orion 1", server.getTypeName());
		assertNotNull(server.getSmallImage());
	}

	@Test
	public void settingsPageLeavesOutTheAdminUserAndSaves() {
		Orion1LauncherPreferencePage page = new Orion1LauncherPreferencePage();
		page.createControl(shell);
		StringBuffer labels = new StringBuffer();
		for (Label label : Dialogs.all(shell, Label.class))
			labels.append(label.getText()).append('|');
		// Only two labels appear, so the page shows no field for an administrator user name.
		assertEquals("Orion home folder:|Administrator password:|", labels.toString());
		List<Text> fields = Dialogs.all(shell, Text.class);
		fields.get(0).setText(home + "/orion");
		fields.get(1).setText("secret");
		assertTrue(page.performOk());
		assertEquals(home + "/orion", store.getString("ROOT_DIRECTORY"));
		assertEquals("secret", store.getString("ADMIN_PASSWORD"));
	}

	@Test
	public void jdkPageChoosesAFullJdkAndAddsOthers() throws Exception {
		// The running JVM's folder name is the installation name the page is expected to show.
		String hostJdk = new File(JDK).getName();
		store.setValue("JDK_INSTALLATION_NAME", hostJdk);
		Orion1LauncherJVMPreferencePage page = new Orion1LauncherJVMPreferencePage();
		page.createControl(shell);
		assertEquals(hostJdk, page.fJRECombo.getText());
		assertTrue(page.isValid());

		String jre = folders.newFolder("jre").getPath();
		// The Add button opens a dialog. The answer fills its name and location fields and presses
		// OK, which adds the entry.
		Dialogs.run(() -> page.fJREAddButton.notifyListeners(SWT.Selection, null), dialog -> {
			List<Text> fields = Dialogs.all(dialog, Text.class);
			fields.get(0).setText("JRE only");
			fields.get(1).setText(jre);
			for (Button button : Dialogs.all(dialog, Button.class))
				if (button.getText().equals("OK"))
					button.notifyListeners(SWT.Selection, null);
		});
		// The added entry becomes the selection, while the host JDK stays in the list.
		assertEquals("JRE only", page.fJRECombo.getText());
		assertTrue(Arrays.asList(page.fJRECombo.getItems()).contains(hostJdk));
		// The new entry points at an empty folder, so the page rejects it with the full-JDK error.
		assertFalse(page.isValid());
		assertEquals(plugin.getResourceString("OracleLauncherJVMPreferencePage_error_fulljdkneeded"), page.getErrorMessage());

		page.fJRECombo.setText(hostJdk);
		assertTrue(page.isValid());
		// Sets the VM arguments text, which performOk then saves as OPT_VM_ARGS.
		page.initializeVMArgsString("-Xmx1g");
		page.performOk();
		assertEquals(hostJdk, store.getString("JDK_INSTALLATION_NAME"));
		assertEquals("-Xmx1g", store.getString("OPT_VM_ARGS"));
	}

	@Test
	public void launchPageRefusesADisabledOrUnconfiguredServerElseOpensTheConfiguration() throws Exception {
		Orion1LauncherModesPreferencePage page = new Orion1LauncherModesPreferencePage();
		page.createControl(shell);
		store.setValue("SERVER_ENABLEMENT", false);
		// A disabled server yields a dialog whose title, first in the recorded text, is "Server
		// not enabled".
		assertTrue(Dialogs.run(page::createLaunchConfiguration, null).get(0).startsWith("Server not enabled\n"));

		store.setValue("SERVER_ENABLEMENT", true);
		store.setValue("ROOT_DIRECTORY", home + "/missing");
		// An unconfigured server yields a dialog naming the failing preference and its key.
		assertTrue(Dialogs.run(page::createLaunchConfiguration, null).get(0)
				.contains("The server is not configured. Check: Server home folder (ROOT_DIRECTORY)"));

		store.setValue("ROOT_DIRECTORY", home);
		// Once the server is configured, the dialog lists the new configuration, including the
		// server name on its own line and the MAIN_TYPE attribute.
		String dialog = Dialogs.run(page::createLaunchConfiguration, null).get(0);
		assertTrue(dialog, dialog.contains("\nOrion 1 Server\n"));
		assertTrue(dialog, dialog.contains("MAIN_TYPE = com.evermind.server.ApplicationServer\n"));
	}

	@Test
	public void classpathPageListsReachTheLaunchConfiguration() throws Exception {
		Orion1LauncherClasspathPreferencePage page = new Orion1LauncherClasspathPreferencePage();
		page.createControl(shell);
		// The three lists, in order, hold entries prepended to the classpath, entries appended to
		// it, and native library folders.
		List<org.eclipse.swt.widgets.List> lists = Dialogs.all(shell, org.eclipse.swt.widgets.List.class);
		lists.get(0).add("/first");
		lists.get(1).add("/last");
		lists.get(2).add("/native");
		page.performOk();

		assertEquals(null, plugin.isConfigured());
		ILaunchConfiguration config = Orion1.getDefault().createLaunchConfiguration();
		// Prepended entries come first, then tools.jar and orion.jar from the home folder, then
		// appended entries.
		assertEquals(JavaVMUtilityTest.mementos("/first", JDK + "/lib/tools.jar", home + "/orion.jar", "/last"),
				config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_CLASSPATH, (List<String>) null));
		// The native folder lands in a quoted java.library.path argument at the start of the VM
		// arguments.
		assertTrue(config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, "").startsWith("\"-Djava.library.path=/native"));
		// The working directory is the Orion home folder.
		assertEquals(home, config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_WORKING_DIRECTORY, ""));
	}

	@Test
	public void theLicenceCheckRefusesEveryPage() {
		for (IWorkbenchPreferencePage page : new IWorkbenchPreferencePage[] { new OracleFamilyPreferencePage(),
				new Orion1LauncherPreferencePage(), new Orion1LauncherJVMPreferencePage(),
				new Orion1LauncherModesPreferencePage(), new Orion1LauncherClasspathPreferencePage() }) {
			// Any page whose init returns normally fails the test, and the expected
			// IllegalStateException is caught and ignored.
			try {
				page.init(PlatformUI.getWorkbench());
				fail(page + " passed the licence check");
			} catch (IllegalStateException refused) {
			}
		}
	}
}
