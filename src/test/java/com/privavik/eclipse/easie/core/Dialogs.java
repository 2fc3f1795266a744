/*
 * Lets UI tests drive modal dialogs without blocking. run watches for shells that were not open
 * before the action, records their texts, lets the caller answer them and closes whatever is left.
 * all walks a control tree so tests can pick fields, labels and buttons by type and position.
 */
package com.privavik.eclipse.easie.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/** Test helper: runs an action that opens modal dialogs; each dialog's texts are kept, then the answer is given or the dialog closed. */
public class Dialogs {

	public static List<String> run(Runnable action, Consumer<Shell> answer) throws InterruptedException {
		Display display = Display.getDefault();
		// Shells already open are remembered, so only dialogs opened by the action are recorded
		// and closed.
		List<Shell> before = Arrays.asList(display.getShells());
		List<String> opened = new ArrayList<String>();
		// The closer runs on the display thread every 100 ms, and a dialog waiting in its own
		// event loop still lets it fire.
		Runnable closer = new Runnable() {
			public void run() {
				for (Shell shell : display.getShells())
					if (!before.contains(shell) && shell.isVisible()) {
						// The recorded text is the shell title followed by each label's text on a
						// new line, which is what callers match with startsWith or contains.
						StringBuffer texts = new StringBuffer(shell.getText());
						for (Label label : all(shell, Label.class))
							texts.append('\n').append(label.getText());
						opened.add(texts.toString());
						if (answer != null)
							answer.accept(shell);
						// The answer may already have closed the shell, for example by pressing
						// OK, so it is only closed here if still alive.
						if (!shell.isDisposed())
							shell.close();
					}
				// Reschedules itself so that dialogs opened one after another are all handled.
				display.timerExec(100, this);
			}
		};
		display.timerExec(100, closer);
		action.run();
		// Keeps dispatching events for half a second after the action returns, sleeping 10 ms when
		// idle, so dialogs opened in that window are also caught.
		for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end;)
			if (!display.readAndDispatch())
				Thread.sleep(10);
		// A time of -1 cancels the pending closer so it does not outlive this call.
		display.timerExec(-1, closer);
		return opened;
	}

	/** Every control of that type under the root, in order */
	public static <T> List<T> all(Control root, Class<T> type) {
		// Walks depth first in pre-order: the root, then each child's subtree in child order, so
		// list indexes follow the order the controls were created.
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root))
			found.add(type.cast(root));
		if (root instanceof Composite)
			for (Control child : ((Composite) root).getChildren())
				found.addAll(all(child, type));
		return found;
	}
}
