package com.privavik.eclipse.core;

/**
 * Stands in for the maker's licence check, which every preference page calls in init. No licence
 * is installed here and none can be: it always refuses.
 */
public class vU {
	public static void B__111164asdlkfjw2asl_23(boolean a, boolean b) {
		throw new IllegalStateException("No EASIE licence is installed.");
	}
}
