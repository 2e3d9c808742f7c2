/*
 * Connects the fields of a projectile model to named view variables and builds the Swing window
 * that shows and edits them. The constructor resets the model, builds every element on the Swing
 * event thread, pushes values once, and then adds one listener per variable that calls apply with
 * that variable's name. read(String) copies one named view value back into the model, and
 * propagateValues copies all model values out to the view. Element properties given as plain names
 * such as "xmin", "px" or "g" are bound to those same variables, so the drawing and the sliders
 * follow the model.
 */
package users.ntnu.fkh.projectiledemo_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.Set;

/**
 * View for the projectile demo: keeps the model and its view variables in step and owns the window
 * elements built in createControl.
 */
class projectiledemoView extends EjsControl implements View {
	/**
	 * The simulation passed in, kept to read its play and pause state and to translate strings.
	 */
	private projectiledemoSimulation _simulation = null;
	/**
	 * The simulation's model, cast once in the constructor; read and propagateValues go through it
	 * for every value.
	 */
	private projectiledemo _model = null;
	/**
	 * Public element handles stay null until createControl has run.
	 */
	public Component drawingFrame;
	public DrawingPanel2D drawingPanel;
	public Set segmentSet;
	public ElementSegment segment2;
	public ElementSegment segment;
	public JPanel buttonsPanel;
	public JButton resetButton;
	public JSliderDouble sliderg;
	public JSliderDouble slidercta;
	public JSliderDouble sliderV;

	/**
	 * projectiledemoView constructor
	 *
	 * @param _simulation projectiledemoSimulation
	 * @param _name String
	 * @param _frame Frame
	 */
	public projectiledemoView(projectiledemoSimulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// getModel must return a projectiledemo, or this cast throws ClassCastException and the
		// view is never built.
		_model = (projectiledemo) _simulation.getModel();
		addTarget("_simulation", _simulation); // Both _model and _simulation can be used
		addTarget("_model", _model);
		// The model is reset before initialize and the first update, so the first values pushed to
		// the view come from a reset model.
		_model.reset();
		initialize();
		setUpdateSimulation(false); // no simulation updates while the view is being built
		try {
			// If jnlp.codebase is not set, getProperty returns null and the URL constructor
			// throws; the empty catch then leaves the codebase as it was.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {}
		update();
		// Swing elements must be created on the event dispatch thread; invokeAndWait blocks this
		// thread until createControl has finished, so the elements exist before the lines below
		// run.
		if(SwingUtilities.isEventDispatchThread() ) {
			createControl();
		} else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch (InvocationTargetException exc) {
				// A failure inside createControl is only printed, and construction goes on with
				// whatever elements were made.
				exc.printStackTrace();
			} catch (InterruptedException exc) {
				 exc.printStackTrace();
			}
		}
		addElementsMenuEntries();
		// A second update pushes model values into the newly created elements, and only then are
		// simulation updates turned back on.
		update();
		setUpdateSimulation(true);
		// Each listener passes its own variable name to apply; the names match the cases handled
		// in read(String).
		addListener("range",  "apply(\"range\")");
		addListener("xmin",  "apply(\"xmin\")");
		addListener("xmax",  "apply(\"xmax\")");
		addListener("ymin",  "apply(\"ymin\")");
		addListener("ymax",  "apply(\"ymax\")");
		addListener("t",  "apply(\"t\")");
		addListener("dt",  "apply(\"dt\")");
		addListener("size",  "apply(\"size\")");
		addListener("size2",  "apply(\"size2\")");
		addListener("stroke",  "apply(\"stroke\")");
		addListener("pi",  "apply(\"pi\")");
		addListener("g",  "apply(\"g\")");
		addListener("x",  "apply(\"x\")");
		addListener("y",  "apply(\"y\")");
		addListener("v",  "apply(\"v\")");
		addListener("T",  "apply(\"T\")");
		addListener("L",  "apply(\"L\")");
		addListener("cta",  "apply(\"cta\")");
		addListener("cs",  "apply(\"cs\")");
		addListener("sc",  "apply(\"sc\")");
		addListener("d",  "apply(\"d\")");
		addListener("dx",  "apply(\"dx\")");
		addListener("dy",  "apply(\"dy\")");
		addListener("n",  "apply(\"n\")");
		addListener("px",  "apply(\"px\")");
		addListener("py",  "apply(\"py\")");
		addListener("pdy",  "apply(\"pdy\")");
		addListener("c2a",  "apply(\"c2a\")");
		addListener("ctaa",  "apply(\"ctaa\")");
	}

	/**
	 * Values are copied back to the model one at a time by read(String).
	 */
	public void read() {
	}

	/**
	 * Each case compares the name with one variable. The names are all different, so at most one
	 * branch runs, and an unknown name changes nothing.
	 */
	public void read(String _name) {
		if("range".equals(_name)) {
			_model.range = getDouble("range");
		}
		if("xmin".equals(_name)) {
			_model.xmin = getDouble("xmin");
		}
		if("xmax".equals(_name)) {
			_model.xmax = getDouble("xmax");
		}
		if("ymin".equals(_name)) {
			_model.ymin = getDouble("ymin");
		}
		if("ymax".equals(_name)) {
			_model.ymax = getDouble("ymax");
		}
		if("t".equals(_name)) {
			_model.t = getDouble("t");
		}
		if("dt".equals(_name)) {
			_model.dt = getDouble("dt");
		}
		if("size".equals(_name)) {
			_model.size = getDouble("size");
		}
		if("size2".equals(_name)) {
			_model.size2 = getDouble("size2");
		}
		if("stroke".equals(_name)) {
			_model.stroke = getDouble("stroke");
		}
		if("pi".equals(_name)) {
			_model.pi = getDouble("pi");
		}
		if("g".equals(_name)) {
			_model.g = getDouble("g");
		}
		if("x".equals(_name)) {
			_model.x = getDouble("x");
		}
		if("y".equals(_name)) {
			_model.y = getDouble("y");
		}
		if("v".equals(_name)) {
			_model.v = getDouble("v");
		}
		if("T".equals(_name)) {
			_model.T = getDouble("T");
		}
		if("L".equals(_name)) {
			_model.L = getDouble("L");
		}
		if("cta".equals(_name)) {
			_model.cta = getDouble("cta");
		}
		if("cs".equals(_name)) {
			_model.cs = getDouble("cs");
		}
		if("sc".equals(_name)) {
			_model.sc = getDouble("sc");
		}
		if("d".equals(_name)) {
			_model.d = getDouble("d");
		}
		if("dx".equals(_name)) {
			_model.dx = getDouble("dx");
		}
		if("dy".equals(_name)) {
			_model.dy = getDouble("dy");
		}
		if("n".equals(_name)) {
			// n is read as an int, not a double; it sets how many elements segmentSet draws.
			_model.n = getInt("n");
		}
		if("px".equals(_name)) {
			// Arrays are copied element by element into the model's own array, never replaced, up
			// to the shorter length. For example, a view array of 5 values and a model array of 3
			// copies 3 values. A view array of 2 values leaves model entries from index 2 on
			// unchanged.
			double[] temp_px = (double[]) getValue("px").getObject();
			int length = temp_px.length;
			if(length>_model.px.length) length = _model.px.length;
			for(int i=0; i<length; i++ ) {
				_model.px[i]=temp_px[i];
			}
		}
		if("py".equals(_name)) {
			double[] temp_py = (double[]) getValue("py").getObject();
			int length = temp_py.length;
			if(length>_model.py.length) length = _model.py.length;
			for(int i=0; i<length; i++ ) {
				_model.py[i]=temp_py[i];
			}
		}
		if("pdy".equals(_name)) {
			double[] temp_pdy = (double[]) getValue("pdy").getObject();
			int length = temp_pdy.length;
			if(length>_model.pdy.length) length = _model.pdy.length;
			for(int i=0; i<length; i++ ) {
				_model.pdy[i]=temp_pdy[i];
			}
		}
		if("c2a".equals(_name)) {
			_model.c2a = getDouble("c2a");
		}
		if("ctaa".equals(_name)) {
			_model.ctaa = getDouble("ctaa");
		}
	}

	/**
	 * Pushes the current model values to the view elements.
	 */
	@Override
	public void propagateValues() {
		// The play and pause state are pushed along with the model fields, under the names
		// "_isPlaying" and "_isPaused".
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		setValue("range", _model.range);
		setValue("xmin", _model.xmin);
		setValue("xmax", _model.xmax);
		setValue("ymin", _model.ymin);
		setValue("ymax", _model.ymax);
		setValue("t", _model.t);
		setValue("dt", _model.dt);
		setValue("size", _model.size);
		setValue("size2", _model.size2);
		setValue("stroke", _model.stroke);
		setValue("pi", _model.pi);
		setValue("g", _model.g);
		setValue("x", _model.x);
		setValue("y", _model.y);
		setValue("v", _model.v);
		setValue("T", _model.T);
		setValue("L", _model.L);
		setValue("cta", _model.cta);
		setValue("cs", _model.cs);
		setValue("sc", _model.sc);
		setValue("d", _model.d);
		setValue("dx", _model.dx);
		setValue("dy", _model.dy);
		setValue("n", _model.n);
		// The model arrays are handed to the view as they are; the segment set reads its positions
		// and heights from them.
		setValue("px", _model.px);
		setValue("py", _model.py);
		setValue("pdy", _model.pdy);
		setValue("c2a", _model.c2a);
		setValue("ctaa", _model.ctaa);
	}

	private void createControl() {
		// A hidden 100 by 100 frame registered under the name "_TOP_SECRET_"; it is never shown.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset", "true")
			.setProperty("visible", "false")
			.setProperty("background", "green")
			.setProperty("size", "100,100");
		// --------- This frame is where the model is displayed -------------
		drawingFrame = (Component) 
			addElement(new ControlFrame(),"drawingFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit", "true")
			.setProperty("onExit", "_model._onExit()")
			.setProperty("waitForReset", "true")
			.setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
			.setProperty("layout", "border")
			.setProperty("visible", "true")
			.setProperty("location", "13,11")
			.setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"725,638\""))
			.getObject();
		// Autoscale is off, so the visible area is exactly xmin to xmax by ymin to ymax and moves
		// whenever those variables change.
		drawingPanel = (DrawingPanel2D)
			addElement(new ControlDrawingPanel(),"drawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position", "center")
			.setProperty("parent", "drawingFrame")
			.setProperty("autoscaleX", "false")
			.setProperty("autoscaleY", "false")
			.setProperty("minimumX", "xmin")
			.setProperty("maximumX", "xmax")
			.setProperty("minimumY", "ymin")
			.setProperty("maximumY", "ymax")
			.getObject();
		// Draws n segments; segment i starts at (px[i], py[i]) with width 0 and height pdy[i], so
		// every segment is vertical.
		segmentSet = (Set)
			addElement(new ControlSegmentSet2D(),"segmentSet")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent", "drawingPanel")
			.setProperty("numberOfElements", "n")
			.setProperty("x", "px")
			.setProperty("y", "py")
			.setProperty("sizeX", "0")
			.setProperty("sizeY", "pdy")
			.getObject();
		// A horizontal segment of length L starting at (x, y), since its height is fixed at 0.
		segment2 = (ElementSegment)
			addElement(new ControlSegment2D(),"segment2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent", "drawingPanel")
			.setProperty("x", "x")
			.setProperty("y", "y")
			.setProperty("sizeX", "L")
			.setProperty("sizeY", "0")
			.getObject();
		// A segment from (x, y) to (x+dx, y+dy) whose position and size can both be dragged; each
		// drag calls the model's drag method. Its line width comes from the stroke variable.
		segment = (ElementSegment)
			addElement(new ControlSegment2D(),"segment")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent", "drawingPanel")
			.setProperty("x", "x")
			.setProperty("y", "y")
			.setProperty("sizeX", "dx")
			.setProperty("sizeY", "dy")
			.setProperty("enabledPosition", "true")
			.setProperty("enabledSize", "true")
			.setProperty("dragAction", "_model._method_for_segment_dragAction()")
			.setProperty("lineColor", "BLUE")
			.setProperty("lineWidth", "stroke")
			.getObject();
		buttonsPanel = (JPanel)
			addElement(new ControlPanel(),"buttonsPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position", "south")
			.setProperty("parent", "drawingFrame")
			.setProperty("layout", "HBOX")
			.setProperty("borderType", "LOWERED_ETCHED")
			.getObject();
		resetButton = (JButton)
			addElement(new ControlButton(),"resetButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent", "buttonsPanel")
			.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
			.setProperty("action", "_model._method_for_resetButton_action()")
			.getObject();
		// Sets g between 0 and 10 and calls the model's drag method while it moves.
		sliderg = (JSliderDouble)
			addElement(new ControlSlider(),"sliderg")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent", "buttonsPanel")
			.setProperty("variable", "g")
			.setProperty("minimum", "0.0")
			.setProperty("maximum", "10")
			.setProperty("format", _simulation.translateString("View.sliderg.format", "\"g=0.0 m/s^2\""))
			.setProperty("dragaction", "_model._method_for_sliderg_dragaction()")
			.getObject();
		// This slider is bound to ctaa, not cta, over -60 to 60; it can change cta only through
		// the model's drag method.
		slidercta = (JSliderDouble)
			addElement(new ControlSlider(),"slidercta")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent", "buttonsPanel")
			.setProperty("variable", "ctaa")
			.setProperty("minimum", "-60")
			.setProperty("maximum", "60")
			.setProperty("format", _simulation.translateString("View.slidercta.format", "\"cta=0.0 degree\""))
			.setProperty("dragaction", "_model._method_for_slidercta_dragaction()")
			.getObject();
		// The minimum is bound to the size2 variable. The maximum is taken from the model method
		// named between the percent signs, not from a fixed number.
		sliderV = (JSliderDouble)
			addElement(new ControlSlider(),"sliderV")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent", "buttonsPanel")
			.setProperty("variable", "v")
			.setProperty("minimum", "size2")
			.setProperty("maximum", "%_model._method_for_sliderV_maximum()%")
			.setProperty("format", _simulation.translateString("View.sliderV.format", "\"v=0.0 m/s\""))
			.setProperty("dragaction", "_model._method_for_sliderV_dragaction()")
			.getObject();
	}

	/**
	 * Rebuilds many properties once the translator and/or translation have changed.
	 */
	@Override
	public void reset() {
		// Re-applies the fixed and translated properties after a translation change. Properties
		// bound to variables, such as the drawing limits or sliderV's minimum and maximum, are not
		// repeated here.
		getElement("drawingFrame")
			.setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
			.setProperty("visible", "true");
		getElement("drawingPanel")
			.setProperty("autoscaleX", "false")
			.setProperty("autoscaleY", "false");
		getElement("segmentSet")
			.setProperty("sizeX", "0");
		getElement("segment2")
			.setProperty("sizeY", "0");
		getElement("segment")
			.setProperty("enabledPosition", "true")
			.setProperty("enabledSize", "true")
			.setProperty("lineColor", "BLUE");
		getElement("buttonsPanel")
			.setProperty("borderType", "LOWERED_ETCHED");
		getElement("resetButton")
			.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
		getElement("sliderg")
			.setProperty("minimum", "0.0")
			.setProperty("maximum", "10")
			.setProperty("format", _simulation.translateString("View.sliderg.format", "\"g=0.0 m/s^2\""));
		getElement("slidercta")
			.setProperty("minimum", "-60")
			.setProperty("maximum", "60")
			.setProperty("format", _simulation.translateString("View.slidercta.format", "\"cta=0.0 degree\""));
		getElement("sliderV")
			.setProperty("format", _simulation.translateString("View.sliderV.format", "\"v=0.0 m/s\""));
		// The superclass reset runs last, after every element's properties have been set again.
		super.reset();
	}
}
