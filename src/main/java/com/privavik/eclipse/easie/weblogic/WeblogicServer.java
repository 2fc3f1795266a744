package com.privavik.eclipse.easie.weblogic;

import com.privavik.eclipse.core.PrivavikCoreException;
import com.privavik.eclipse.easie.core.IAppServer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.preference.IPreferenceStore;

/** A WebLogic server; WebLogic 8's deployment folders and JSP class names unless overridden */
public abstract class WeblogicServer implements IAppServer {

	/** The longest JSP path that has a class name */
	protected static final int MAX_JSP_NAME_LEN = 256;

	protected static final char[] JSP_PACKAGE_PREFIX_CHARS = "jsp_servlet.".toCharArray();

	protected static final int JSP_PACKAGE_PREFIX_LEN = JSP_PACKAGE_PREFIX_CHARS.length;

	/** Holds the class name being built: a path character gives at most four, the page's name two underscores more */
	protected char[] jsp2JavaNameBuf = new char[JSP_PACKAGE_PREFIX_LEN + 4 * MAX_JSP_NAME_LEN + 2];

	private final Map<String, String> javaToJspName = new HashMap<String, String>();

	private final WeblogicLauncherPlugin plugin;

	public WeblogicServer(WeblogicLauncherPlugin plugin) {
		this.plugin = plugin;
	}

	public abstract String getName();

	public abstract String getPreferenceRoot();

	public WeblogicLauncherPlugin getPlugin() {
		return plugin;
	}

	public IPreferenceStore getPreferences() {
		return plugin.getPreferenceStore();
	}

	protected WeblogicManager getManager() {
		return new WeblogicManager(getPlugin());
	}

	public String getValidationMessage() {
		return plugin.isConfigured();
	}

	public ILaunchConfigurationWorkingCopy createLaunchConfiguration() throws PrivavikCoreException {
		try {
			return getManager().createLaunchConfiguration(getName(), getId(), getPreferences().getBoolean("START_IS_DEBUG"));
		} catch (CoreException e) {
			throw new PrivavikCoreException(e.getMessage(), e);
		}
	}

	/** Packaged deployables go to the domain's applications folder */
	public String getPackagedDeploymentLocation(int currentDeployCount) {
		return getPreferences().getString("RUNTIME_ROOT_DIRECTORY") + File.separator + "applications";
	}

	/**
	 * Exploded deployables go to the same folder as packaged ones.
	 */
	public String getExplodedDeploymentLocation(int currentDeployCount) {
		return getPackagedDeploymentLocation(currentDeployCount);
	}

	/** The JSP paths of the class names given so far, by class name */
	public Map<String, String> getJavaToJspName() {
		// The map itself is returned; it grows with every class name given.
		return javaToJspName;
	}

	/**
	 * Returns the class WebLogic compiles the JSP into, e.g. /dir/my-page.jsp gives
	 * jsp_servlet._dir.__my_45_page: a folder gets '_', the page "__", '-' becomes "_45_" and the
	 * extension is dropped; null past MAX_JSP_NAME_LEN.
	 */
	public String javaClassnameNameForJspPath(String path) {
		// The buffer is sized for at most MAX_JSP_NAME_LEN path characters.
		if (path.length() > MAX_JSP_NAME_LEN)
			return null;
		int lastSlash = path.lastIndexOf('/');
		// Only a dot after the last slash starts the extension, so /a.b/page keeps its whole name.
		int end = path.lastIndexOf('.') > lastSlash ? path.lastIndexOf('.') : path.length();
		char[] chars = path.toLowerCase().toCharArray();
		System.arraycopy(JSP_PACKAGE_PREFIX_CHARS, 0, jsp2JavaNameBuf, 0, JSP_PACKAGE_PREFIX_LEN);
		int pos = JSP_PACKAGE_PREFIX_LEN;
		boolean nameStart = true;
		// A leading slash is skipped, so /dir/x.jsp and dir/x.jsp give the same class.
		for (int i = path.startsWith("/") ? 1 : 0; i < end; i++) {
			char c = chars[i];
			// Each slash ends a package name and starts the next.
			if (c == '/') {
				jsp2JavaNameBuf[pos++] = '.';
				nameStart = true;
				continue;
			}
			if (nameStart) {
				jsp2JavaNameBuf[pos++] = '_';
				// Only the page's own name, past the last slash, gets the second underscore.
				if (i > lastSlash)
					jsp2JavaNameBuf[pos++] = '_';
				nameStart = false;
			}
			// '-' can't appear in a Java name, so it is written as _45_.
			if (c == '-') {
				"_45_".getChars(0, 4, jsp2JavaNameBuf, pos);
				pos += 4;
			} else
				jsp2JavaNameBuf[pos++] = c;
		}
		String className = new String(jsp2JavaNameBuf, 0, pos);
		// Kept so the JSP path can be found again from the class name.
		javaToJspName.put(className, path);
		return className;
	}
}
