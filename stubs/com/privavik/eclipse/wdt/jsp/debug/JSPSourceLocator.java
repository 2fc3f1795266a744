package com.privavik.eclipse.wdt.jsp.debug;

import org.eclipse.debug.core.model.ISourceLocator;

/** Stands in for the maker's JSP debugger source locator, which is not part of this code. */
public class JSPSourceLocator implements ISourceLocator {
}
