package com.privavik.eclipse.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * A launch argument built from a literal value and a preference: type 0 is the value followed by
 * the preference (a VM or program argument), type 1 the preference followed by the value (a path).
 * An argument whose preference is empty is left out.
 */
public class ParameterizedArgument {
	private final String value;
	private final String key;
	private final int type;
	private final boolean quoted;

	public ParameterizedArgument(String value, String key, int type) {
		this(value, key, type, false);
	}

	public ParameterizedArgument(String value, String key, int type, boolean quoted) {
		this.value = value;
		this.key = key;
		this.type = type;
		this.quoted = quoted;
	}

	/** Returns the argument for the preference store, or null when its preference is empty */
	public String getParameterString(IPreferenceStore store) {
		if (key == null)
			return build("");
		String preference = store.getString(key);
		return preference.trim().length() == 0 ? null : build(preference);
	}

	/** Returns every argument: one per path of a type 1 preference, one per word of a preference without a value */
	public static String[] convertToStringArray(ParameterizedArgument[] arguments, IPreferenceStore store) {
		List<String> result = new ArrayList<String>();
		for (int i = 0; i < arguments.length; i++) {
			ParameterizedArgument argument = arguments[i];
			String preference = argument.key == null ? null : store.getString(argument.key);
			if (preference == null)
				result.add(argument.build(""));
			else if (argument.type == 1)
				argument.addEach(preference.split(File.pathSeparator), result);
			else if (argument.value == null)
				argument.addEach(splitWords(preference), result);
			else
				argument.addEach(new String[] { preference }, result);
		}
		return result.toArray(new String[result.size()]);
	}

	private void addEach(String[] preferences, List<String> result) {
		for (int i = 0; i < preferences.length; i++)
			if (preferences[i].trim().length() > 0)
				result.add(build(preferences[i]));
	}

	private String build(String preference) {
		String literal = value == null ? "" : value;
		String argument = type == 0 ? literal + preference : preference + literal;
		return quoted ? '"' + argument + '"' : argument;
	}

	/** Splits at white space outside double quotes */
	private static String[] splitWords(String text) {
		List<String> words = new ArrayList<String>();
		StringBuffer word = new StringBuffer();
		boolean inQuotes = false;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '"')
				inQuotes = !inQuotes;
			if (Character.isWhitespace(c) && !inQuotes) {
				words.add(word.toString());
				word.setLength(0);
			} else
				word.append(c);
		}
		words.add(word.toString());
		return words.toArray(new String[words.size()]);
	}
}
