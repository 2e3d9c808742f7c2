/*
 * Simulation driver for projectiledemo: the constructor links model, view and codebase, captures
 * the single "drawingFrame" window when run as an applet, sets 20 frames per second with one step
 * per display, and resets with autoplay off. setViewLocale applies the translated frame title and
 * size, the reset button image and the slider formats.
 */
package users.ntnu.fkh.projectiledemo_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class projectiledemoSimulation extends Simulation {

	public projectiledemoSimulation(projectiledemo _model, String _viewName, Frame _frame, URL _codebase, boolean _startVisible) {
		translatorUtil = new TranslatorUtilClass(this); 
		videoUtil = new VideoUtilClass();
		// When the property is missing the equals test is false, so the run counts as outside EJS.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		_model._simulation = this;

		// The new view is also stored in the model's _view field at the same time as it is set
		// here.
		setView( _model._view = new projectiledemoView(this,_viewName,_frame));
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches reset with autoplay off; they differ only in whether autoplay is cleared
		// before or after reset().
		if (_startVisible) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }

	}

	public List<String> getWindowsList() {
		List<String> windows = new ArrayList<String>();
		windows.add("drawingFrame");
		return windows;
	}

	public String getMainWindow() {return "drawingFrame";}

	protected void setViewLocale() {
		// Each translateString call takes a key and a default text to fall back on.
		getView().getElement("drawingFrame")
				.setProperty("title", translateString("View.drawingFrame.title","\"Frame\""))
				.setProperty("size", translateString("View.drawingFrame.size","\"725,638\""));
		getView().getElement("drawingPanel");
		getView().getElement("segmentSet");
		getView().getElement("segment2");
		getView().getElement("segment");
		getView().getElement("buttonsPanel");
		getView().getElement("resetButton")
				.setProperty("image", translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
		getView().getElement("sliderg")
				.setProperty("format", translateString("View.sliderg.format","\"g=0.0 m/s^2\""));
		getView().getElement("slidercta")
				.setProperty("format", translateString("View.slidercta.format","\"cta=0.0 degree\""));
		getView().getElement("sliderV")
				.setProperty("format", translateString("View.sliderV.format","\"v=0.0 m/s\""));
		super.setViewLocale();
	}
}
