/*
 * Exercises JavaVMUtility against the JDK running the tests: looking up JDKs by name, running real
 * processes with quoted arguments, and recording server launches by id. Each execute test starts a
 * process in a temporary folder and then polls until its launch ends.
 */
package com.privavik.eclipse.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.privavik.eclipse.wdt.jsp.debug.JSPSourceLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.IProcess;
import org.eclipse.debug.core.Launch;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.JavaRuntime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavaVMUtilityTest {
	/**
	 * The path is absolute because the started processes run in a temporary folder, where a
	 * relative class path would resolve differently.
	 */
	private static final String CLASSES = new File("target/classes").getAbsolutePath();

	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	/**
	 * Polls up to 150 times at 100 ms, so a process gets about fifteen seconds to end before the
	 * assertion fails.
	 */
	public static void waitUntilTerminated(Launch launch) throws InterruptedException {
		for (int i = 0; i < 150 && !launch.isTerminated(); i++)
			Thread.sleep(100);
		assertTrue("the process ended", launch.isTerminated());
	}

	/** The class path a launch configuration holds for these archives */
	public static List<String> mementos(String... paths) throws CoreException {
		List<String> result = new ArrayList<String>();
		for (String path : paths)
			result.add(JavaRuntime.newArchiveRuntimeClasspathEntry(new Path(path)).getMemento());
		return result;
	}

	@Test
	public void findsTheHostJdkByNameAndNoOther() {
		// An empty name yields the default JDK, which is expected to be the one in java.home.
		IVMInstall jdk = JavaVMUtility.getVMInstall("");
		assertEquals(new File(System.getProperty("java.home")), jdk.getInstallLocation());
		assertSame(jdk, JavaVMUtility.getVMInstall(jdk.getName()));
		assertTrue(JavaVMUtility.vmIsFullJDK(jdk.getName()));
		assertNull(JavaVMUtility.getVMInstall("no such JDK"));
		assertFalse(JavaVMUtility.vmIsFullJDK("no such JDK"));
	}

	@Test
	public void executeRunsTheUnquotedCommandAndRecordsOnlyTheServerLaunch() throws Exception {
		File folder = folders.newFolder();
		IVMInstall jdk = JavaVMUtility.getVMInstall("");
		// The class path, the VM argument and the working directory are all quoted here so that
		// the expected command line proves the quotes are removed.
		Launch server = JavaVMUtility.execute("jrunx.kernel.JRun", new String[] { "\"" + CLASSES + "\"" },
				new String[] { "-Dp=\"a b\"" }, new String[] { "start", "s1" }, "\"" + folder.getPath() + "\"", jdk, false,
				"server-1", new JSPSourceLocator(), false);
		// The recorded command line joins the arguments with spaces, so "-Dp=\"a b\"" shows up as
		// "-Dp=a b".
		assertEquals(new File(jdk.getInstallLocation(), "bin/java") + " -Dp=a b -classpath "
				+ CLASSES + " jrunx.kernel.JRun start s1", server.getProcesses()[0].getAttribute(IProcess.ATTR_CMDLINE));
		assertSame(server, JavaVMUtility.getLaunchByServerId("server-1"));

		// A shutdown run, with null VM arguments and a null locator, must not replace the launch
		// recorded under "server-1".
		Launch stop = JavaVMUtility.execute("jrunx.kernel.JRun", new String[] { CLASSES }, null, new String[] { "stop" },
				folder.getPath(), jdk, false, "server-1", null, true);
		assertEquals(ILaunchManager.RUN_MODE, stop.getLaunchMode());
		assertSame(server, JavaVMUtility.getLaunchByServerId("server-1"));
		waitUntilTerminated(server);
	}

	@Test
	public void terminateEndsTheLaunch() throws Exception {
		// terminate prints its message before ending the launch, and the test then waits for the
		// process to stop.
		Launch launch = JavaVMUtility.execute("jrunx.kernel.JRun", new String[] { CLASSES }, null, new String[] { "start" },
				folders.getRoot().getPath(), JavaVMUtility.getVMInstall(""), false, "server-2", null, false);
		JavaVMUtility.terminate(launch, "terminating");
		waitUntilTerminated(launch);
	}
}
