/*
 * Applet entry that builds the projectiledemo model, placing its view in the parent frame when
 * there is one, and passes reset, initialize and stop on to the model.
 */
package users.ntnu.fkh.projectiledemo_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An Easy Java Simulations generated applet.
 */

public class projectiledemoApplet extends LauncherApplet {

	static {
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		// With a parent frame the view opens as "drawingFrame" inside it; otherwise no window name
		// or frame is passed.
		if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
			_model =	new projectiledemo("drawingFrame", getParentFrame(), this.getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		else {
			_model =	new projectiledemo(null, null, this.getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {((projectiledemo) _model)._reset();}

	public void _initialize() {((projectiledemo) _model)._initialize();}

	public void stop() {((projectiledemo) _model)._onExit();}

}
