// Stand-in for the missing library; see README.md.
package org.colos.ejs.library;

import java.net.URL;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Joins a model to its view. Nothing here plays in a loop, so the loop settings are only kept.
 */
public abstract class Simulation {
	protected static String pathToLibrary;
	protected TranslatorUtilClass translatorUtil;
	protected VideoUtilClass videoUtil;
	protected boolean underEjs, autoplay;
	protected int fps, stepsPerDisplay;
	protected URL codebase;
	protected String[] arguments;
	private AbstractModel model;
	private View view;

	public static void setPathToLibrary(String path) { pathToLibrary = path; }

	public void setModel(AbstractModel model) { this.model = model; }

	public AbstractModel getModel() { return model; }

	public void setView(View view) {
		this.view = view;
		setViewLocale();
	}

	public View getView() { return view; }

	protected void setViewLocale() { view.reset(); }

	/** No translations ship, so the default is always given. */
	public String translateString(String key, String defaultValue) { return defaultValue; }

	public void reset() {
		model.reset();
		model.initialize();
		view.update();
	}

	public void updateAfterModelAction() { view.update(); }

	public void disableLoop() {}

	public void enableLoop() {}

	public boolean isPlaying() { return false; }

	public boolean isPaused() { return !isPlaying(); }

	public void setFPS(int fps) { this.fps = fps; }

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

	public void setCodebase(URL codebase) { this.codebase = codebase; }

	public void processArguments(String[] args) { arguments = args; }

	public void initEmersion() {}
}
