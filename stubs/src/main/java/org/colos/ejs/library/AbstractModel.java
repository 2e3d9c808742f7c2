// Stand-in for the missing library; see README.md.
package org.colos.ejs.library;

/**
 * The base of a model, with the calls its view and applet make.
 */
public abstract class AbstractModel {
	public String[] __theArguments;
	public LauncherApplet __theApplet;

	public abstract View getView();

	public abstract Simulation getSimulation();

	public abstract void reset();

	public abstract void initialize();

	public abstract void _freeMemory();

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }

	public void _reset() { getSimulation().reset(); }

	public void _initialize() {
		initialize();
		getView().update();
	}

	public void _onExit() {
		_freeMemory();
		getView().dispose();
	}
}
