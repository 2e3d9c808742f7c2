// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Point;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;

/**
 * A segment whose start (enabledPosition) and far end (enabledSize) the user can drag.
 */
public class ControlSegment2D extends ControlElement {
	static final int NEAR = 6;
	private final ElementSegment segment = new ElementSegment();
	private boolean enabledPosition, enabledSize, draggingSize;

	public Object getObject() { return segment; }

	protected void set(String property, Object value) {
		switch (property) {
			case "x": segment.x = number(value); break;
			case "y": segment.y = number(value); break;
			case "sizeX": segment.sizeX = number(value); break;
			case "sizeY": segment.sizeY = number(value); break;
			case "enabledPosition": enabledPosition = bool(value); break;
			case "enabledSize": enabledSize = bool(value); break;
			case "lineColor": segment.color = color(value); break;
			case "lineWidth": segment.width = (float) number(value); break;
			default:
		}
	}

	/** Whether a press at this pixel takes hold of the far end or of the start. */
	public boolean grab(DrawingPanel2D panel, Point pixel) {
		double x = segment.x + segment.sizeX, y = segment.y + segment.sizeY;
		draggingSize = enabledSize && pixel.distance(panel.xPixel(x), panel.yPixel(y)) <= NEAR;
		return draggingSize || enabledPosition && pixel.distance(panel.xPixel(segment.x), panel.yPixel(segment.y)) <= NEAR;
	}

	public void drag(double x, double y) {
		if (draggingSize) changed("sizeX", x - segment.x, "sizeY", y - segment.y);
		else changed("x", x, "y", y);
	}
}
