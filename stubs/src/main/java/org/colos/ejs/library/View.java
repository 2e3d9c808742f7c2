// Stand-in for the missing library; see README.md.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * What a simulation needs of its view.
 */
public interface View {
	ControlElement getElement(String name);

	void update();

	void reset();

	/** Disposes the view's windows. */
	void dispose();
}
