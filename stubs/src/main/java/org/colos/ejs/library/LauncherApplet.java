// Stand-in for the missing library; see README.md.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * An applet that shows a model's window inside itself.
 */
@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
	public AbstractModel _model;
	public Simulation _simulation;
	public View _view;

	/** The frame that holds the applet, or null. */
	public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

	/** Moves the content of the model's window into the applet; the window stays hidden. */
	public void captureWindow(AbstractModel model, String name) {
		JFrame window = (JFrame) model.getView().getElement(name).getObject();
		window.setVisible(false);
		setContentPane(window.getContentPane());
		validate();
	}
}
