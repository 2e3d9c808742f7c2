/*
 * Runs the program as an applet inside a host window and through main with command-line options.
 * The first test checks three things: the model's window content ends up inside the applet, a
 * slider still drives the model there, and stopping the applet frees the model's arrays and
 * disposes its window. The second checks that main applies the look and feel and the no-decoration
 * option, and still opens its window when the screen property is not a number.
 */
package users.ntnu.fkh.projectiledemo_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;

import browser.AppletHost;

/**
 * The program's other ways in: the applet in its host, and the options of main.
 */
public class projectiledemoAppletTest {

	@Test
	public void appletShowsTheWholeSimulationInItsHost() throws Exception {
		projectiledemoApplet applet = new projectiledemoApplet();
		JFrame host = AppletHost.open(applet);
		projectiledemo model = (projectiledemo) applet._model;
		assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
		assertTrue(SwingUtilities.isDescendingFrom(model._view.sliderg, applet));
		// The model's own window, titled Frame, must stay hidden, because its content is shown in
		// the applet instead.
		for (Frame frame : Frame.getFrames()) assertFalse(frame.isVisible() && "Frame".equals(frame.getTitle()));
		model._view.sliderg.setValue(model._view.sliderg.getMaximum() * 6 / 10);
		assertEquals(-300, model.pdy[99], 1e-9);
		assertEquals("g=6.0 m/s^2", projectiledemoTest.title(model._view.sliderg));
		applet.stop();
		assertNull(model.px);
		assertFalse(((Window) model._view.drawingFrame).isDisplayable());
		host.dispose();
	}

	@Test
	public void mainTakesTheLookAndFeelAndSkipsAScreenThatIsNoNumber() throws Exception {
		// A screen value that is no number must not keep main from opening its one window.
		System.setProperty("screen", "none");
		try {
			projectiledemo.main(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			int shown = 0;
			for (Frame frame : Frame.getFrames()) {
				if (!frame.isVisible() || !"Frame".equals(frame.getTitle())) continue;
				shown++;
				assertEquals(13, frame.getX());
				frame.dispose();
			}
			assertEquals(1, shown);
		} finally {
			System.clearProperty("screen");
			// Metal is restored so that later tests do not run under Nimbus.
			UIManager.setLookAndFeel(new MetalLookAndFeel());
		}
	}
}
