// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.external;

import org.colos.ejs.library.AbstractModel;

/**
 * The model's external applications. None is connected, so there are no initial conditions to
 * reset.
 */
public class ExternalAppsHandler {
	protected AbstractModel model;

	public ExternalAppsHandler(AbstractModel model) { this.model = model; }

	public void resetIC() {}
}
