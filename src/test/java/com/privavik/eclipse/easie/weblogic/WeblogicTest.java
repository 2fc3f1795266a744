/*
 * Tests the WebLogic 8 and 10 plugins side by side: registration, validation and derived
 * preferences, the settings pages, starting and stopping servers, JSP class-name mapping and
 * deployment folders. Every test starts from configure, which points each server's preferences at
 * folders under one temporary BEA home. It also creates the folders and policy file that
 * validation looks for. Both plugins start once and are shared across tests.
 */
package com.privavik.eclipse.easie.weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.core.JavaVMUtilityTest;
import com.privavik.eclipse.easie.core.Dialogs;
import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.weblogic10.Weblogic10;
import com.privavik.eclipse.easie.weblogic10.Weblogic10LauncherPlugin;
import com.privavik.eclipse.easie.weblogic10.preference.Weblogic10LauncherPreferencePage;
import com.privavik.eclipse.easie.weblogic8.Weblogic8;
import com.privavik.eclipse.easie.weblogic8.Weblogic8LauncherPlugin;
import com.privavik.eclipse.easie.weblogic8.preference.Weblogic8LauncherPreferencePage;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.eclipse.debug.core.IProcess;
import org.eclipse.debug.core.Launch;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.internal.Workbench;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WeblogicTest {
	private static final String JDK = System.getProperty("java.home");
	private static final String SEP = File.pathSeparator;

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	private String bea;

	@Before
	public void start() throws Exception {
		// Both plugins start together on the first run, so checking one instance is enough.
		if (Weblogic8LauncherPlugin.getInstance() == null) {
			new Weblogic8LauncherPlugin(Workbench.descriptor("com.privavik.eclipse.easie.weblogic8")).startup();
			new Weblogic10LauncherPlugin(Workbench.descriptor("com.privavik.eclipse.easie.weblogic10")).startup();
		}
		bea = folders.getRoot().getPath();
		configure(Weblogic8.getDefault(), "weblogic81");
		configure(Weblogic10.getDefault(), "wlserver_10.3");
	}

	/**
	 * Folders follow the pattern <bea>/<serverHome> and <bea>/<serverHome>-domain, for example
	 * <bea>/wlserver_10.3-domain, and STARTUP_DIR begins equal to the domain folder.
	 */
	private IPreferenceStore configure(WeblogicServer server, String serverHome) {
		IPreferenceStore store = server.getPreferences();
		store.setValue("JDK_INSTALLATION_NAME", "");
		store.setValue("BEA_HOME", bea);
		store.setValue("ROOT_DIRECTORY", bea + "/" + serverHome);
		store.setValue("DOMAIN_DIRECTORY", bea + "/" + serverHome + "-domain");
		store.setValue("STARTUP_DIR", bea + "/" + serverHome + "-domain");
		store.setValue("RUNTIME_ROOT_DIRECTORY", bea + "/runtime");
		store.setValue("DOMAIN_NAME", "mydomain");
		store.setValue("SERVER_NAME", "admin");
		store.setValue("ADMIN_USER", "weblogic");
		store.setValue("PREPEND_CLASSPATH1", new File("target/classes").getAbsolutePath());
		// Creates server/lib under the server home and the domain folder, so validation passes
		// before a test breaks one setting.
		new File(store.getString("ROOT_DIRECTORY") + "/server/lib").mkdirs();
		new File(store.getString("DOMAIN_DIRECTORY")).mkdir();
		try {
			new File(store.getString("ROOT_DIRECTORY") + "/server/lib/weblogic.policy").createNewFile();
		} catch (IOException e) {
			// Rethrown unchecked so configure needs no throws clause.
			throw new IllegalStateException(e);
		}
		return store;
	}

	@Test
	public void startingThePluginsRegistersTheirServers() {
		assertSame(Weblogic8.getDefault(), EASIECore.getDefault().getServer("com.privavik.eclipse.easie.weblogic8.server"));
		assertSame(Weblogic10.getDefault(), EASIECore.getDefault().getServer("com.privavik.eclipse.easie.weblogic10.server"));
		assertEquals("WebLogic 10 Server", ((Weblogic10) Weblogic10.getDefault()).getName());
	}

	@Test
	public void validationNeedsEachFolderThenBuildsTheLibraryPath() {
		IPreferenceStore store = Weblogic10.getDefault().getPreferences();
		String home = store.getString("ROOT_DIRECTORY");
		// Each pair is a folder key and the message validation should give when only that folder
		// is missing.
		String[][] folders = { { "BEA_HOME", "BEA home folder (BEA_HOME)" },
				{ "ROOT_DIRECTORY", "WebLogic server home folder (ROOT_DIRECTORY)" }, { "DOMAIN_DIRECTORY", "Domain folder (DOMAIN_DIRECTORY)" } };
		for (String[] folder : folders) {
			String value = store.getString(folder[0]);
			store.setValue(folder[0], bea + "/missing");
			assertEquals(folder[1], Weblogic10.getDefault().getValidationMessage());
			// Restored at once, so each pass breaks exactly one folder.
			store.setValue(folder[0], value);
		}
		// Set before the final check, since the WebLogic 10 library path checked below includes a
		// native subfolder of the server folder.
		store.setValue("SERVER_DIRECTORY", home + "/server");
		assertNull(Weblogic10.getDefault().getValidationMessage());
		// For WebLogic 10 the path starts with the JDK's bin and jre/bin folders, then
		// server/native/win/32 under the server home.
		assertTrue(store.getString("LIBRARY_PATH").startsWith("\"" + JDK + "/bin" + SEP + JDK + "/jre/bin" + SEP + home + "/server/native/win/32"));
		// EXT_DIRS_KEY is derived from BEA_HOME alone and quoted.
		assertEquals("\"" + bea + "/patch_weblogic1000/profiles/default/sysext_manifest_classpath\"", store.getString("EXT_DIRS_KEY"));

		assertNull(Weblogic8.getDefault().getValidationMessage());
		// WebLogic 8's library path is just the JDK bin folder and the server's bin folder, quoted
		// as one value.
		assertEquals("\"" + JDK + "/bin" + SEP + bea + "/weblogic81/server/bin\"", Weblogic8.getDefault().getPreferences().getString("LIBRARY_PATH"));
	}

	@Test
	public void settingsPageRefusesAServerHomeOfAnotherVersionAndDerivesTheFolders() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		PreferencePage page = new Weblogic10LauncherPreferencePage();
		page.createControl(shell);
		List<Text> fields = Dialogs.all(shell, Text.class);
		// The second field holds the server home, and the WebLogic 10 page refuses a WebLogic 8
		// folder name.
		type(fields.get(1), bea + "/weblogic81");
		assertFalse(page.isValid());
		assertEquals("The name of the server home folder must start with wlserver_10.", page.getErrorMessage());
		type(fields.get(1), bea + "/wlserver_10.3");
		assertTrue(page.isValid());
		// Accepting the home fills the seventh field with the policy file path under it.
		assertEquals(bea + "/wlserver_10.3/server/lib/weblogic.policy", fields.get(6).getText());
		page.performOk();
		IPreferenceStore store = Weblogic10.getDefault().getPreferences();
		// On save, STARTUP_DIR becomes the domain folder plus the domain name, and
		// SERVER_DIRECTORY becomes the home's server folder.
		assertEquals(bea + "/wlserver_10.3-domain/mydomain", store.getString("STARTUP_DIR"));
		assertEquals(bea + "/wlserver_10.3/server", store.getString("SERVER_DIRECTORY"));

		page = new Weblogic8LauncherPreferencePage();
		page.createControl(shell);
		// With config.xml present in the domain folder, saving the WebLogic 8 page sets
		// RUNTIME_ROOT_DIRECTORY to that domain folder instead of <bea>/runtime.
		new File(bea + "/weblogic81-domain/config.xml").createNewFile();
		page.performOk();
		assertEquals(bea + "/weblogic81-domain", Weblogic8.getDefault().getPreferences().getString("RUNTIME_ROOT_DIRECTORY"));
		shell.dispose();
	}

	private static void type(Text field, String text) {
		field.setText(text);
		// Setting the text alone fires no key event, so KeyUp is sent to make the page's listeners
		// revalidate.
		field.notifyListeners(SWT.KeyUp, new Event());
	}

	/**
	 * Validation must pass first, and the launch is returned after its process has ended so
	 * callers can read its command line.
	 */
	private static Launch startAndStop(WeblogicServer server, String id) throws Exception {
		assertNull(server.getValidationMessage());
		server.getManager().start(id, false);
		Launch launch = JavaVMUtility.getLaunchByServerId(id);
		server.getManager().stop(id);
		JavaVMUtilityTest.waitUntilTerminated(launch);
		return launch;
	}

	@Test
	public void weblogic8StartsWithServerAndStopsWithAdmin() throws Exception {
		String command = startAndStop(Weblogic8.getDefault(), "wl8").getProcesses()[0].getAttribute(IProcess.ATTR_CMDLINE);
		// The server name and admin user are passed as system properties before the classpath.
		assertTrue(command, command.contains(" -Dweblogic.Name=admin -Dweblogic.management.username=weblogic -classpath "));
		assertTrue(command, command.endsWith("/weblogic81/server/lib/weblogic.jar" + SEP + bea + "/weblogic81/server/lib/webservices.jar weblogic.Server"));
		assertEquals("weblogic.Server", Weblogic8.getDefault().createLaunchConfiguration().getAttribute("org.eclipse.jdt.launching.MAIN_TYPE", ""));
	}

	@Test
	public void weblogic10StopsWithTheDomainsShutdownScriptElseTerminates() throws Exception {
		// The same server is started and stopped twice, first with shutdown.py in the domain
		// folder and then without it, and both stops must end the process.
		File script = new File(bea + "/wlserver_10.3-domain/shutdown.py");
		script.createNewFile();
		startAndStop(Weblogic10.getDefault(), "wl10");
		script.delete();
		startAndStop(Weblogic10.getDefault(), "wl10");
	}

	@Test
	public void jspPathsGiveEachVersionsClassNames() {
		WeblogicServer weblogic8 = Weblogic8.getDefault();
		// Each folder gets a "_" prefix, the file name is lower-cased with "-" written as "_45_"
		// and "__" in front, and ".jsp" is dropped. So "/shop/cart/My-Page.jsp" gives
		// "jsp_servlet._shop._cart.__my_45_page".
		assertEquals("jsp_servlet._shop._cart.__my_45_page", weblogic8.javaClassnameNameForJspPath("/shop/cart/My-Page.jsp"));
		assertEquals("jsp_servlet.__index", weblogic8.javaClassnameNameForJspPath("index.jsp"));
		// The mapping is also recorded in reverse, from class name back to JSP path.
		assertEquals("/shop/cart/My-Page.jsp", weblogic8.getJavaToJspName().get("jsp_servlet._shop._cart.__my_45_page"));
		// A 256-character file name gives null instead of a class name.
		assertNull(weblogic8.javaClassnameNameForJspPath("/" + "a".repeat(256) + ".jsp"));
		// WebLogic 10 gives a backslash-separated path that keeps ".jsp" and has no "__" prefix.
		assertEquals("jsp_servlet\\_shop\\my_45_page.jsp", Weblogic10.getDefault().javaClassnameNameForJspPath("/shop/my-page.jsp"));
	}

	@Test
	public void deploymentGoesToTheRuntimeFolder() {
		// Both versions deploy under RUNTIME_ROOT_DIRECTORY: packaged WebLogic 8 applications go
		// into applications, and exploded WebLogic 10 ones into autodeploy.
		assertEquals(bea + "/runtime/applications", Weblogic8.getDefault().getPackagedDeploymentLocation(1));
		assertEquals(bea + "/runtime/autodeploy", Weblogic10.getDefault().getExplodedDeploymentLocation(1));
	}
}
