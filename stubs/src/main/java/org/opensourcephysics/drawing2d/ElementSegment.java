// Stand-in for the missing library; see README.md.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A line from (x, y) to (x+sizeX, y+sizeY).
 */
public class ElementSegment implements Element {
	public double x, y, sizeX, sizeY;
	public Color color = Color.BLACK;
	public float width = 1;

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		g.setColor(color);
		g.setStroke(new BasicStroke(width));
		g.drawLine(panel.xPixel(x), panel.yPixel(y), panel.xPixel(x + sizeX), panel.yPixel(y + sizeY));
	}
}
