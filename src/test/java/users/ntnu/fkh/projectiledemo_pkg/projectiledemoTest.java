/*
 * Builds a fresh model with its view for each test and drives the view as a user would, then
 * checks the model's fields and the drawn segments. It moves sliders with setValue, dispatches
 * mouse presses and drags on the drawing panel, and clicks the reset button. The helpers take
 * world coordinates and turn them into pixels through the panel, so expected values that come from
 * a drag go through the same conversion.
 */
package users.ntnu.fkh.projectiledemo_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;

/**
 * The window of the program and what a user does in it.
 */
public class projectiledemoTest {
	private projectiledemo model;
	private projectiledemoView view;

	@Before
	public void start() {
		model = new projectiledemo();
		view = model._view;
		((JFrame) view.drawingFrame).validate();
	}

	/**
	 * Each test builds its own model, so the windows of the last one are closed here before the
	 * next test opens new ones.
	 */
	@After
	public void close() { model._onExit(); }

	@Test
	public void startShowsTheLaunchLineAndTheDrops() {
		JFrame frame = (JFrame) view.drawingFrame;
		assertTrue(frame.isVisible());
		assertEquals("Frame", frame.getTitle());
		assertEquals(new Dimension(725, 638), frame.getSize());
		assertFalse(((JFrame) view.getElement("_TOP_SECRET_").getObject()).isVisible());
		assertEquals(-100, view.drawingPanel.xmin, 0);
		assertEquals(100, view.drawingPanel.ymax, 0);
		// The launch line starts at (-92, -25) with length 160 at 30 degrees, so its height is
		// 160·sin 30° = 80.
		assertSegment(view.segment, -92, -25, 160 * Math.cos(Math.PI / 6), 80);
		assertEquals(Color.BLUE, view.segment.color);
		assertSegment(view.segment2, -92, -25, 160, 0);
		assertEquals(100, view.segmentSet.elements.length);
		// The first point lies 1.6 along the line at L=160 (0.8 at L=80 below): -92 + 1.6·cos 30°
		// ≈ -90.61.
		assertEquals(-90.61, model.px[0], 0.01);
		// The drop of the last point is -150 at g=3 and -300 at g=6 below, so it scales with g.
		assertEquals(-150, model.pdy[99], 1e-9);
		assertSegment(view.segmentSet.elements[99], model.px[99], model.py[99], 0, -150);
		assertEquals("g=3.0 m/s^2", title(view.sliderg));
		assertEquals("cta=30.0 degree", title(view.slidercta));
		assertEquals("v=16.0 m/s", title(view.sliderV));
	}

	@Test
	public void gravitySliderRecomputesTheDrops() {
		// Six tenths of the track is expected to give g=6, which doubles the drop of the last
		// point from -150.
		view.sliderg.setValue(view.sliderg.getMaximum() * 6 / 10);
		assertEquals(6, model.g, 1e-9);
		assertEquals(-300, model.pdy[99], 1e-9);
		// The drawn segment set must follow the new drops, not only the model's arrays.
		assertEquals(-300, view.segmentSet.elements[99].sizeY, 1e-9);
		assertEquals("g=6.0 m/s^2", title(view.sliderg));
	}

	@Test
	public void angleSliderTurnsTheLaunchLine() {
		// The two angles asserted here put the slider's range at -60 to 60 degrees. The middle
		// gives 0, so the line and every point lie flat at y=-25, and 105/120 of the track gives
		// -60 + 120·0.875 = 45.
		view.slidercta.setValue(view.slidercta.getMaximum() / 2);
		assertEquals(0, model.dy, 1e-9);
		for (double y : model.py) assertEquals(-25, y, 1e-9);
		assertEquals(0, view.segment.sizeY, 1e-9);
		view.slidercta.setValue(view.slidercta.getMaximum() * 105 / 120);
		assertEquals(Math.PI / 4, model.cta, 1e-9);
		assertEquals(160, Math.hypot(view.segment.sizeX, view.segment.sizeY), 1e-9);
		assertEquals("cta=45.0 degree", title(view.slidercta));
	}

	@Test
	public void speedSliderSetsTheLengthAndFollowsItsRange() {
		// A fifth of the track is expected to give v=8, and the line length L is ten times v.
		view.sliderV.setValue(view.sliderV.getMaximum() / 5);
		assertEquals(8, model.v, 1e-9);
		assertEquals(80, model.L, 1e-9);
		assertEquals(-92 + 0.8 * Math.cos(Math.PI / 6), model.px[0], 1e-9);
		assertEquals(80, Math.hypot(view.segment.sizeX, view.segment.sizeY), 1e-9);
		// Its range, size2 to size*3, is applied again at every update and keeps the value.
		model.size2 = 2;
		model.size = 10;
		view.update();
		// v=8 in the range 2 to 30 sits at 6/28 of the track, so the knob moves while v stays 8.
		assertEquals(Math.round(view.sliderV.getMaximum() * 6.0 / 28), view.sliderV.getValue());
		assertEquals(8, model.v, 1e-9);
	}

	@Test
	public void draggingTheLaunchLine() {
		DrawingPanel2D panel = view.drawingPanel;
		// A press away from both ends takes hold of nothing.
		drag(panel, -20, 16, 0, 90);
		assertEquals(Math.PI / 6, model.cta, 1e-9);
		// The far end turns the line and keeps its length.
		drag(panel, -92 + model.dx, 55, 8, 75);
		double angle = Math.atan2(panel.worldY(panel.yPixel(75)) + 25, panel.worldX(panel.xPixel(8)) + 92);
		assertEquals(angle, model.cta, 1e-9);
		// ctaa holds the same angle in degrees.
		assertEquals(angle * 180 / Math.PI, model.ctaa, 1e-9);
		assertEquals(160, Math.hypot(view.segment.sizeX, view.segment.sizeY), 1e-9);
		// The start moves the launch point, and the points and the horizontal line follow.
		drag(panel, -92, -25, -50, 0);
		assertEquals(panel.worldX(panel.xPixel(-50)), model.x, 1e-9);
		assertEquals(model.x, view.segment2.x, 0);
		assertEquals(model.y, view.segment2.y, 0);
		// The first point is placed d along the new angle from the new start.
		assertEquals(model.x + model.d * Math.cos(angle), view.segmentSet.elements[0].x, 1e-9);
	}

	@Test
	public void resetButtonRestoresTheFirstState() {
		// Copies keep the first values even if the model writes into the same arrays.
		double[] px = model.px.clone(), pdy = model.pdy.clone();
		view.sliderg.setValue(0);
		view.slidercta.setValue(0);
		view.sliderV.setValue(0);
		// The start is dragged too, so reset must also bring the launch point back to (-92, -25).
		drag(view.drawingPanel, -92, -25, 0, 0);
		view.resetButton.doClick();
		assertEquals(3, model.g, 0);
		assertEquals(30, model.ctaa, 1e-9);
		assertEquals(16, model.v, 0);
		assertEquals(160, model.L, 0);
		assertArrayEquals(px, model.px, 0);
		assertArrayEquals(pdy, model.pdy, 0);
		assertSegment(view.segment, -92, -25, model.dx, 80);
		assertEquals(px[0], view.segmentSet.elements[0].x, 0);
		assertEquals("g=3.0 m/s^2", title(view.sliderg));
		assertEquals("cta=30.0 degree", title(view.slidercta));
		assertEquals("v=16.0 m/s", title(view.sliderV));
	}

	/** Presses the mouse at one point of the world and drags it to another. */
	private static void drag(DrawingPanel2D panel, double fromX, double fromY, double toX, double toY) {
		// The pixel comes from the world point, so the panel's own conversion maps it back; the
		// press must be button 1 for the drag that follows to carry it.
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK,
				panel.xPixel(fromX), panel.yPixel(fromY), 1, false, MouseEvent.BUTTON1));
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK,
				panel.xPixel(toX), panel.yPixel(toY), 0, false, MouseEvent.NOBUTTON));
	}

	/**
	 * Compares the start and size of a segment to within 1e-9.
	 */
	private static void assertSegment(ElementSegment segment, double x, double y, double sizeX, double sizeY) {
		assertEquals(x, segment.x, 1e-9);
		assertEquals(y, segment.y, 1e-9);
		assertEquals(sizeX, segment.sizeX, 1e-9);
		assertEquals(sizeY, segment.sizeY, 1e-9);
	}

	/**
	 * The slider's value label is the title of its border.
	 */
	static String title(JSliderDouble slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }
}
