/*
 * Tests the Sun Application Server 9 plugin: registration, settings kept from a saved preferences
 * file, the settings page and validation, and a real start and stop of a domain. The GlassFish and
 * domain folders are temporary, the JDK is the running JVM, and the compiled classes folder is
 * prepended to the classpath.
 */
package com.privavik.eclipse.easie.sun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.core.JavaVMUtilityTest;
import com.privavik.eclipse.easie.core.Dialogs;
import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.sun9.Sun9;
import com.privavik.eclipse.easie.sun9.Sun9LauncherPlugin;
import com.privavik.eclipse.easie.sun9.Sun9Manager;
import com.privavik.eclipse.easie.sun9.preference.Sun9LauncherPreferencePage;

import java.io.File;
import java.util.List;

import org.eclipse.debug.core.IProcess;
import org.eclipse.debug.core.Launch;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.internal.Workbench;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SunTest {
	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	private IPreferenceStore store;
	private String domain;

	@Before
	public void start() throws Exception {
		// On the first test only, a preferences file is written into the workspace area before the
		// plugin starts, so startup finds the saved OPT_VM_ARGS value.
		if (Sun9LauncherPlugin.getInstance() == null) {
			File workspace = new File(System.getProperty("osgi.instance.area"));
			workspace.mkdirs();
			PreferenceStore saved = new PreferenceStore(workspace + "/com.privavik.eclipse.easie.sun9.prefs");
			saved.setValue("OPT_VM_ARGS", "-Dkept=yes");
			// Saved before startup, so the test shows that the plugin loads saved settings.
			saved.save();
			new Sun9LauncherPlugin(Workbench.descriptor("com.privavik.eclipse.easie.sun9")).startup();
		}
		// Each test then overwrites the folder and JDK settings, while OPT_VM_ARGS is left as
		// loaded.
		store = Sun9LauncherPlugin.getInstance().getPreferenceStore();
		domain = folders.newFolder("domain1").getPath();
		store.setValue("JDK_INSTALLATION_NAME", "");
		store.setValue("ROOT_DIRECTORY", folders.newFolder("glassfish").getPath());
		store.setValue("DOMAIN_DIRECTORY", domain);
		store.setValue("DOMAIN_NAME", "domain1");
		store.setValue("PREPEND_CLASSPATH1", new File("target/classes").getAbsolutePath());
	}

	@Test
	public void startingThePluginRegistersTheServerAndKeepsItsSettings() {
		assertSame(Sun9.getDefault(), EASIECore.getDefault().getServer("com.privavik.eclipse.easie.sun9.server"));
		assertEquals("Sun Application Server 9", Sun9.getDefault().getName());
		assertEquals("-Dkept=yes", store.getString("OPT_VM_ARGS"));
		// A second plugin instance with another id still reads the same saved value.
		Sun9LauncherPlugin next = new Sun9LauncherPlugin(Workbench.descriptor("com.privavik.eclipse.easie.sun9.next"));
		assertEquals("-Dkept=yes", next.getPreferenceStore().getString("OPT_VM_ARGS"));
	}

	@Test
	public void settingsPageSavesAndValidationReportsAMissingFolder() {
		Shell shell = new Shell(Display.getDefault());
		Sun9LauncherPreferencePage page = new Sun9LauncherPreferencePage();
		page.createControl(shell);
		List<Text> fields = Dialogs.all(shell, Text.class);
		// The second field holds DOMAIN_DIRECTORY and the fourth holds the admin user.
		assertEquals(domain, fields.get(1).getText());
		fields.get(1).setText(domain + "/missing");
		fields.get(3).setText("admin");
		page.performOk();
		shell.dispose();
		assertEquals("admin", store.getString("ADMIN_USER"));
		// The page saved the missing folder, so validation names the domain folder and its key.
		assertEquals("Domain folder (DOMAIN_DIRECTORY)", Sun9.getDefault().getValidationMessage());
		store.setValue("DOMAIN_DIRECTORY", domain);
		assertNull(Sun9.getDefault().getValidationMessage());
	}

	@Test
	public void startAndStopTheDomain() throws Exception {
		assertNull(Sun9.getDefault().getValidationMessage());
		Sun9Manager manager = new Sun9Manager(Sun9LauncherPlugin.getInstance());
		manager.start("sun9", false);
		Launch server = JavaVMUtility.getLaunchByServerId("sun9");
		String command = server.getProcesses()[0].getAttribute(IProcess.ATTR_CMDLINE);
		// The domain folder and domain name reach the server as system properties.
		assertTrue(command, command.contains(" -Dcom.sun.aas.instanceRoot=" + domain + " -Dcom.sun.aas.domainName=domain1 "));
		// The command ends with the appserv-rt.jar classpath entry, the main class and the "start"
		// argument.
		assertTrue(command, command.endsWith("/lib/appserv-rt.jar com.sun.enterprise.server.PELaunch start"));
		manager.stop("sun9");
		JavaVMUtilityTest.waitUntilTerminated(server);
		// The launch configuration uses the same main class as the started process.
		assertEquals("com.sun.enterprise.server.PELaunch", Sun9.getDefault().createLaunchConfiguration().getAttribute("org.eclipse.jdt.launching.MAIN_TYPE", ""));
	}
}
