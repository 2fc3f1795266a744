package org.eclipse.jdt.launching;

/** Stands in for Eclipse's JDK property change event (the host is not rebuilt here); nothing here sends one. */
public class PropertyChangeEvent {
}
