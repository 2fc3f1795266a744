/*
 * Checks how ParameterizedArgument turns literal text plus an optional preference value into
 * command-line arguments read from a PreferenceStore. getParameterString builds a single argument.
 * convertToStringArray builds a whole list: it drops arguments whose preference is blank or unset,
 * and it splits values that hold several paths or words into several entries.
 */
package com.privavik.eclipse.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.eclipse.jface.preference.PreferenceStore;
import org.junit.Test;

public class ParameterizedArgumentTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts with an empty store.
	 */
	private final PreferenceStore store = new PreferenceStore();

	@Test
	public void prefixAndSuffixFormsAndLiterals() {
		store.setValue("SERVER_NAME", "admin");
		store.setValue("JDK_HOME", "/jdk");
		// Position 0 puts the text before the value, giving "-Dweblogic.Name=" + "admin". Position
		// 1 puts it after, giving "/jdk" + "/lib/tools.jar".
		assertEquals("-Dweblogic.Name=admin", new ParameterizedArgument("-Dweblogic.Name=", "SERVER_NAME", 0).getParameterString(store));
		assertEquals("/jdk/lib/tools.jar", new ParameterizedArgument("/lib/tools.jar", "JDK_HOME", 1).getParameterString(store));
		// A null key gives the text alone, and a null text gives the value alone.
		assertEquals("start", new ParameterizedArgument("start", null, 0).getParameterString(store));
		assertEquals("admin", new ParameterizedArgument(null, "SERVER_NAME", 1).getParameterString(store));
		// The extra true wraps the whole joined result in double quotes, not just the value.
		assertEquals("\"/jdk/bin\"", new ParameterizedArgument("/bin", "JDK_HOME", 1, true).getParameterString(store));
	}

	@Test
	public void emptyPreferenceIsLeftOut() {
		store.setValue("OPT_CLASSPATH1", " ");
		ParameterizedArgument empty = new ParameterizedArgument("/lib/a.jar", "OPT_CLASSPATH1", 1, true);
		// A value made only of spaces counts as empty, so the argument yields null rather than the
		// bare suffix.
		assertNull(empty.getParameterString(store));
		// Of the three arguments, only the literal survives: the blank preference and the
		// never-set key "UNSET" are both left out.
		assertArrayEquals(new String[] { "-Dx" }, ParameterizedArgument.convertToStringArray(new ParameterizedArgument[] {
				empty, new ParameterizedArgument("-Dx", null, 0), new ParameterizedArgument("-Dy=", "UNSET", 0) }, store));
	}

	@Test
	public void severalPathsGiveOneArgumentEach() {
		// File.pathSeparator joins two paths, one of which has a space in it.
		store.setValue("PREPEND_CLASSPATH1", "/a" + File.pathSeparator + "/b c");
		// Each path becomes its own quoted argument, so the space in "/b c" stays inside one
		// argument.
		assertArrayEquals(new String[] { "\"/a\"", "\"/b c\"" }, ParameterizedArgument.convertToStringArray(
				new ParameterizedArgument[] { new ParameterizedArgument(null, "PREPEND_CLASSPATH1", 1, true) }, store));
	}

	@Test
	public void vmArgumentsAreSplitIntoWordsOutsideQuotes() {
		// Leading and trailing spaces, a double space and a newline all act as separators, while
		// the quoted title stays one word.
		store.setValue("OPT_VM_ARGS", " -Xmx256m  -Dtitle=\"my server\"\n-ea ");
		store.setValue("LIBRARY_PATH", "\"/a b\"");
		// The output keeps the array order, and the prefix form keeps the quoted LIBRARY_PATH
		// value as one argument after its prefix.
		assertArrayEquals(new String[] { "-Djava.library.path=\"/a b\"", "-Xmx256m", "-Dtitle=\"my server\"", "-ea" },
				ParameterizedArgument.convertToStringArray(new ParameterizedArgument[] {
						new ParameterizedArgument("-Djava.library.path=", "LIBRARY_PATH", 0),
						new ParameterizedArgument(null, "OPT_VM_ARGS", 0) }, store));
	}
}
