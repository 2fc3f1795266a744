package com.privavik.eclipse.core.util;

import java.text.MessageFormat;

public class Util {
	/** Formats the message pattern with its arguments */
	public static String format(String pattern, Object... arguments) {
		return MessageFormat.format(pattern, arguments);
	}
}
