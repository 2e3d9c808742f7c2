package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * Stand-in for the missing library: the simulation's translator. No translations ship.
 */
public class TranslatorUtilClass {
	protected Simulation simulation;

	public TranslatorUtilClass(Simulation simulation) { this.simulation = simulation; }
}
