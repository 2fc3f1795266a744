/*
 * Exercises the JRun plugin end to end: validation through isConfigured, starting and stopping a
 * real server process, building an equivalent launch configuration, and the family preference
 * page. The JRun home is a temporary folder, an empty JDK name selects the running JVM, and the
 * compiled classes folder is prepended to the classpath. The plugin is one shared instance started
 * once, and @Before resets its preferences for each test, so tests rely on that reset rather than
 * on each other.
 */
package com.privavik.eclipse.easie.jrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.core.JavaVMUtilityTest;
import com.privavik.eclipse.easie.core.Dialogs;
import com.privavik.eclipse.easie.jrun.preference.JRunFamilyPreferencePage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.IProcess;
import org.eclipse.debug.core.Launch;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JRunTest {
	/**
	 * Prepended to the classpath through PREPEND_CLASSPATH1, and expected first in both the
	 * command line and the launch configuration.
	 */
	private static final String CLASSES = new File("target/classes").getAbsolutePath();
	private static final String JDK = System.getProperty("java.home");
	private static final String SEP = File.pathSeparator;

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	private JRunLauncherPlugin plugin;
	private IPreferenceStore store;
	private String home;

	@Before
	public void configure() throws Exception {
		// getInstance stays set across tests, so the plugin is created and started only on the
		// first run.
		if (JRunLauncherPlugin.getInstance() == null)
			new JRunLauncherPlugin(Workbench.descriptor("com.privavik.eclipse.easie.jrun")).earlyStartup();
		plugin = JRunLauncherPlugin.getInstance();
		store = plugin.getPreferenceStore();
		home = folders.getRoot().getPath();
		// The bin folder is the working directory of the launch configuration.
		folders.newFolder("bin");
		store.setValue("JDK_INSTALLATION_NAME", "");
		store.setValue("JRUN_HOME", home);
		store.setValue("SERVER_NAME", "default");
		store.setValue("PREPEND_CLASSPATH1", CLASSES);
		// Two library entries, one with a space, joined by the path separator to show how
		// LIBRARY_PATH is assembled.
		store.setValue("OPT_LIBRARYPATH1", "/lib a" + SEP + "/lib b");
	}

	@Test
	public void isConfiguredNeedsAJdkAndTheJRunHomeThenBuildsTheLibraryPath() {
		// A JDK name that matches no installation is reported first, before the home folder is
		// checked.
		store.setValue("JDK_INSTALLATION_NAME", "no such JDK");
		assertEquals("JDK that runs the server (JDK_INSTALLATION_NAME)", plugin.isConfigured());
		store.setValue("JDK_INSTALLATION_NAME", "");
		store.setValue("JRUN_HOME", home + "/missing");
		assertEquals("JRun home folder (JRUN_HOME)", plugin.isConfigured());
		store.setValue("JRUN_HOME", home);
		assertNull(plugin.isConfigured());
		// Validation also derives preferences: the empty JDK name resolves to java.home and is
		// stored as JDK_HOME.
		assertEquals(JDK, store.getString("JDK_HOME"));
		// LIBRARY_PATH is the JDK's bin folder followed by the OPT_LIBRARYPATH1 entries, quoted as
		// one value. With SEP ":" it reads "<jdk>/bin:/lib a:/lib b" inside quotes.
		assertEquals("\"" + JDK + "/bin" + SEP + "/lib a" + SEP + "/lib b\"", store.getString("LIBRARY_PATH"));
	}

	@Test
	public void startInDebugModeAndStopTheServer() throws Exception {
		assertNull(plugin.isConfigured());
		JRunManager manager = new JRunManager(plugin);
		// The second argument asks for debug mode, which shows as the jdwp agent on the command
		// line and as DEBUG_MODE on the launch.
		manager.start("jrun-test", true);
		Launch server = JavaVMUtility.getLaunchByServerId("jrun-test");
		String command = server.getProcesses()[0].getAttribute(IProcess.ATTR_CMDLINE);
		// The recorded command line shows the library path without its quotes. It then has fixed
		// system properties, the debug agent, and a classpath starting with the classes folder,
		// tools.jar and jrun.jar.
		assertTrue(command, command.startsWith(JDK + "/bin/java -Djava.library.path=" + JDK + "/bin" + SEP + "/lib a" + SEP
				+ "/lib b -Dsun.io.useCanonCaches=false -Djmx.invoke.getters=true -agentlib:jdwp=transport=dt_socket,server=y,suspend=n -classpath " + CLASSES + SEP + JDK
				+ "/lib/tools.jar" + SEP + home + "/lib/jrun.jar" + SEP));
		// The classpath ends with the home's lib folder, followed by the main class and the "start
		// default" arguments built from SERVER_NAME.
		assertTrue(command, command.endsWith(SEP + home + "/lib jrunx.kernel.JRun start default"));
		assertEquals(ILaunchManager.DEBUG_MODE, server.getLaunchMode());
		assertTrue(Arrays.asList(DebugPlugin.getDefault().getLaunchManager().getLaunches()).contains(server));

		manager.stop("jrun-test");
		// Waits for the process to end so it does not outlive the test.
		JavaVMUtilityTest.waitUntilTerminated(server);
	}

	@Test
	public void launchConfigurationRunsTheSameServer() throws Exception {
		assertNull(plugin.isConfigured());
		ILaunchConfigurationWorkingCopy config = new JRunManager(plugin).createLaunchConfiguration("JRun", "project", false);
		assertEquals("jrunx.kernel.JRun", config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_MAIN_TYPE_NAME, ""));
		List<String> classpath = config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_CLASSPATH, new ArrayList<String>());
		// Only the first three entries are checked.
		assertEquals(JavaVMUtilityTest.mementos(CLASSES, JDK + "/lib/tools.jar", home + "/lib/jrun.jar"), classpath.subList(0, 3));
		assertEquals("start default", config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_PROGRAM_ARGUMENTS, ""));
		assertTrue(config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, "").endsWith(" -Dsun.io.useCanonCaches=false -Djmx.invoke.getters=true"));
		assertEquals(home + "/bin", config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_WORKING_DIRECTORY, ""));
		// The VM install name is the folder name of the running JVM's home.
		assertEquals(new File(JDK).getName(), config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_INSTALL_NAME, ""));
		assertEquals("project", config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, ""));
	}

	@Test
	public void familyPageShowsItsNoteAndItsLinkOpensThePreferences() throws InterruptedException {
		Shell shell = new Shell(Display.getDefault());
		new JRunFamilyPreferencePage().createControl(shell);
		List<Label> labels = Dialogs.all(shell, Label.class);
		assertEquals("JRun", labels.get(0).getText());
		// The second label is the note read from the plugin's resources under "family.page.text".
		assertEquals(plugin.getResourceString("family.page.text"), labels.get(1).getText());
		Link link = Dialogs.all(shell, Link.class).get(0);
		assertEquals("<a>JRun 4</a>", link.getText());
		// Selecting the link opens a dialog whose recorded text starts with "Preferences", and
		// with a null answer Dialogs just closes it.
		assertTrue(Dialogs.run(() -> link.notifyListeners(SWT.Selection, null), null).get(0).startsWith("Preferences"));
		shell.dispose();
	}

	/**
	 * Calling init on the page throws IllegalStateException in this test setup.
	 */
	@Test(expected = IllegalStateException.class)
	public void theLicenceCheckRefusesThePage() {
		new JRunFamilyPreferencePage().init(PlatformUI.getWorkbench());
	}
}
