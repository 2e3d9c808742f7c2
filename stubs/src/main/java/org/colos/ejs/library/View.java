package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the missing library: what a simulation needs of its view.
 */
public interface View {
	ControlElement getElement(String name);

	void update();

	void reset();

	/** Disposes the view's windows. */
	void dispose();
}
