/*
 * Model for a projectile demo: a launch point, speed v, angle cta and gravity g define a straight
 * aim segment, plus n points taken every dt along that line (px, py) with the gravity drop at each
 * point stored apart (pdy). The constructor builds projectiledemoSimulation, which attaches the
 * view and calls reset(); reset() restores every field and allocates the arrays, and initialize()
 * then runs setup() to fill them. Slider and drag handlers change the angle, speed or length and
 * rerun setup(), since step() and update() do nothing.
 */
package users.ntnu.fkh.projectiledemo_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class projectiledemo extends AbstractModel {
	// =============== Model Fields and Methods ===================
public     projectiledemoSimulation             _simulation = null;
public     projectiledemoView                   _view       = null;
public     projectiledemo                       _model      = this;

	public int _getStepsPerDisplay() { return 1;}

	public static String _getEjsModel()  {return "users/ntnu/fkh/projectiledemo.xml";}

	public static String _getModelDirectory() {return "users/ntnu/fkh/";}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}


	/**
	 * Reads -_lookAndFeel together with the argument after it as the look-and-feel name, plus the
	 * window decoration flags; the look and feel is applied only when a name was given.
	 */
	public static void main(String[] args) {
		String lookAndFeel = null;
		boolean decorateWindows = true;
		if(args!=null) for(int i=0; i<args.length; i++) { // involves the command line arguments
			if(args[i].equals("-_lookAndFeel")) { // customize the look and feel
				lookAndFeel = args[++i];
			}
			else if(args[i].equals("-_decorateWindows")) { // customize the window decorations
				decorateWindows = true;
			}
			else if(args[i].equals("-_doNotDecorateWindows")) { // customize the window decorations
				decorateWindows = false;
			}
		}
		if(lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
		
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		
		boolean ejs = false;
		try {
			if (System.getProperty("osp_ejs")!=null) {Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/"); ejs = true;}
		} catch (Exception exc) { ejs = false;   }
		try {
			// A missing or non-numeric screen property makes parseInt throw, and the exception is
			// ignored so the default screen stays.
			EjsControl.setDefaultScreen (Integer.parseInt (System.getProperty("screen")));
		} catch (Exception exc) {}
		if (!ejs) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
		new projectiledemo (args);
	}

	// ======================================
	// Default constructor (necessary)
	// ======================================

	public  projectiledemo  (){ this(null,null,null,null,null,false);}

	// =======================================

	public  projectiledemo  (String[] args){ this(null,null,null,null,args,true);}

	// =======================================

	public  projectiledemo  (String window, Frame parent, URL  base, LauncherApplet applet, String[] args, boolean startVisible){
		__theArguments = args;
		__theApplet = applet;
		NumberFormat numberformat = NumberFormat.getInstance();
		if (numberformat instanceof DecimalFormat) {
			DecimalFormat decimalformat = (DecimalFormat)numberformat;
			DecimalFormatSymbols symbols = decimalformat.getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			decimalformat.setDecimalFormatSymbols(symbols);
		}
		// The simulation constructor itself assigns _simulation and _view on this model and runs
		// reset(), so the arrays exist once it returns.
		_simulation =  new projectiledemoSimulation(this,window,parent,base,startVisible);
		_view = (projectiledemoView) _simulation.getView();
		_simulation.processArguments(args);
	}


	public View getView() {return _view;}

	public Simulation getSimulation() {return _simulation;}

	public void _resetSolvers() { _external.resetIC();}

	public String _externalInitCommand(String initStr) { return null;}

	public synchronized void _externalSetValues(boolean valuesInOut, ExternalApp extapp)  {}

	public synchronized void _externalGetValues(boolean valuesInOut, ExternalApp extapp)  {}

	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
	// ======================================
	// Access Simulation variables and values
	// ======================================

	public  double range = 200;
	public  double xmin = -range / 2;
	public  double xmax = range / 2;
	public  double ymin = -range / 2;
	public  double ymax = range / 2;
	public  double t = 0;
	public  double dt = 0.1;
	public  double size = range / 25;
	public  double size2 = size / 2;
	public  double stroke = 2;
	public  double pi = Math.PI;
	public  double g = 3;
	/**
	 * With the start values: x = -100 + 8 = -92, y = -25, v = 16, L = 160, d = 1.6, dx ≈ 138.6, dy
	 * = 80.
	 */
	public  double x = xmin + size;
	public  double y = ymin / 4;
	public  double v = size * 2;
	public  double T = 10;
	public  double L = v * T;
	public  double cta = pi / 6;
	public  double cs = Math.cos(cta);
	public  double sc = Math.sin(cta);
	public  double d = v * dt;
	public  double dx = L * cs;
	public  double dy = L * sc;
	public  int n = 100;
	public  double[] px;
	public  double[] py;
	public  double[] pdy;
	public  double c2a = 180 / pi;
	public  double ctaa = cta * c2a;

	// Methods

	static {
		ToolForData.setTool (new ToolForDataFull());
	}


	public void _initialization1() {
		setup();
	}

	/**
	 * Point i lies at time (i+1)*dt along the aim line, and pdy holds the matching fall -g*t^2/2.
	 * For i = 0 at start values: px ≈ -92 + 1.6*0.866 = -90.61, py = -24.2, pdy = -0.015; for i =
	 * 99, pdy = -150. The loop needs each array to hold at least n entries.
	 */
	public void setup() {
		cs = Math.cos(cta);
		sc = Math.sin(cta);
		dx = L * cs;
		dy = L * sc;
		d = v * dt;
		for(int i =0;i < n;i++){
			px[i] = x + (i+1) * d * cs;
			py[i] = y + (i+1) * d * sc;
			pdy[i] = -0.5 * g * (i+1) * (i+1) * dt * dt;
		}
	}

	public void _method_for_segment_dragAction() {
		_simulation.disableLoop();
		// dx and dy hold the dragged segment end; only its direction is kept, because setup()
		// rescales dx and dy to length L. Dragging to (100, 100) gives cta = π/4, ctaa = 45 and dx
		// = dy ≈ 113.1.
		cta = Math.atan2(dy, dx);
		ctaa = cta * c2a;
		setup();
		_simulation.enableLoop();
	}

	public void _method_for_resetButton_action() {
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	}

	public void _method_for_sliderg_dragaction() {
		_simulation.disableLoop();
		setup();
		_simulation.enableLoop();
	}

	public void _method_for_slidercta_dragaction() {
		_simulation.disableLoop();
		// The slider edits ctaa in degrees, and dividing by c2a = 180/π gives radians, e.g. 30 →
		// 0.5236.
		cta = ctaa / c2a;
		setup();
		_simulation.enableLoop();
	}

	public double _method_for_sliderV_maximum() {
		// With size = 8 the speed slider tops out at 24.
		return size * 3;
	}

	public void _method_for_sliderV_dragaction() {
		_simulation.disableLoop();
		// Segment length follows the distance covered in n steps: with v = 16, dt = 0.1 and n =
		// 100 it is 160, equal to v*T at the start.
		L = v * dt * n;
		setup();
		_simulation.enableLoop();
	}

	/**
	 * The only place the arrays are created, so it must run before setup(); fields are set in
	 * declaration order so each derived value uses fresh inputs.
	 */
	synchronized public void reset() {
		range = 200;
		xmin = -range / 2;
		xmax = range / 2;
		ymin = -range / 2;
		ymax = range / 2;
		t = 0;
		dt = 0.1;
		size = range / 25;
		size2 = size / 2;
		stroke = 2;
		pi = Math.PI;
		g = 3;
		x = xmin + size;
		y = ymin / 4;
		v = size * 2;
		T = 10;
		L = v * T;
		cta = pi / 6;
		cs = Math.cos(cta);
		sc = Math.sin(cta);
		d = v * dt;
		dx = L * cs;
		dy = L * sc;
		n = 100;
		px = new double[n];
		py = new double[n];
		pdy = new double[n];
		c2a = 180 / pi;
		ctaa = cta * c2a;
	}

	synchronized public void initialize() {
		_initialization1();
		_resetSolvers();
	}

	synchronized public void step() {
	}

	synchronized public void update() {
	}

	/**
	 * After this, setup() fails until reset() allocates the arrays again.
	 */
	public void _freeMemory() {
		px = null;
		py = null;
		pdy = null;
		System.gc();
	}
}
