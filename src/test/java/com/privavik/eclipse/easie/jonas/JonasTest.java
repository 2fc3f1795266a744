/*
 * Starts the JOnAS 4 plugin and checks that its server is registered with EASIECore. It then walks
 * validation through missing JONAS_BASE and JONAS_ROOT folders and checks the launch configuration
 * built from the same preference store. The configuration's main type, program argument,
 * classpath, VM arguments and working directory come from JONAS_ROOT, JONAS_BASE and the running
 * JVM's home.
 */
package com.privavik.eclipse.easie.jonas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.privavik.eclipse.core.JavaVMUtilityTest;
import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.jonas4.Jonas4;
import com.privavik.eclipse.easie.jonas4.Jonas4LauncherPlugin;

import java.io.File;
import java.util.List;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.internal.Workbench;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JonasTest {
	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	@Test
	public void theRegisteredServerNeedsJonasRootAndBaseAndLaunchesTheBootstrap() throws Exception {
		new Jonas4LauncherPlugin(Workbench.descriptor("com.privavik.eclipse.easie.jonas4")).startup();
		Jonas4 server = Jonas4.getDefault();
		// Starting the plugin is what makes Jonas4.getDefault() the server registered under this
		// id.
		assertSame(server, EASIECore.getDefault().getServer("com.privavik.eclipse.easie.jonas4.server"));
		assertEquals("JOnAS 4 Server", server.getName());

		IPreferenceStore store = Jonas4LauncherPlugin.getInstance().getPreferenceStore();
		String root = folders.newFolder("jonas").getPath();
		// The base folder is named here but only created further down, so it is missing at first.
		String base = folders.getRoot().getPath() + "/base";
		// An empty JDK name makes the server use the running JVM, which is where the tools.jar on
		// the classpath comes from.
		store.setValue("JDK_INSTALLATION_NAME", "");
		store.setValue("JONAS_ROOT", root);
		store.setValue("JONAS_BASE", base);
		assertEquals("JOnAS configuration folder (JONAS_BASE)", server.getValidationMessage());
		// Both folders are missing at this point, yet the JONAS_ROOT message is reported, so the
		// root is checked before the base.
		store.setValue("JONAS_ROOT", base);
		assertEquals("JOnAS install folder (JONAS_ROOT)", server.getValidationMessage());
		store.setValue("JONAS_ROOT", root);
		new File(base).mkdir();
		assertNull(server.getValidationMessage());

		store.setValue("OPT_VM_ARGS", "-Xmx512m");
		ILaunchConfiguration config = server.createLaunchConfiguration();
		assertEquals("org.objectweb.jonas.server.Bootstrap", config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_MAIN_TYPE_NAME, ""));
		assertEquals("org.objectweb.jonas.server.Server", config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_PROGRAM_ARGUMENTS, ""));
		// The order is tools.jar, then the bootstrap jar under the root, then the base's conf
		// folder.
		assertEquals(JavaVMUtilityTest.mementos(System.getProperty("java.home") + "/lib/tools.jar", root + "/lib/common/ow_jonas_bootstrap.jar", base + "/conf"),
				config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_CLASSPATH, (List<String>) null));
		// Each system property holding a path is quoted as a whole, and OPT_VM_ARGS comes last.
		assertEquals("\"-Dinstall.root=" + root + "\" \"-Djonas.base=" + base + "\" -Xmx512m",
				config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, ""));
		assertEquals(base, config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_WORKING_DIRECTORY, ""));
	}
}
