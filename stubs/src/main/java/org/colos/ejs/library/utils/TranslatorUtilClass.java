// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * The simulation's translator. No translations ship.
 */
public class TranslatorUtilClass {
	protected Simulation simulation;

	public TranslatorUtilClass(Simulation simulation) { this.simulation = simulation; }
}
