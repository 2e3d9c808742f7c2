// Stand-in for the missing library; see README.md.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * A set of segments drawn together.
 */
public class Set implements Element {
	public ElementSegment[] elements = new ElementSegment[0];

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		for (ElementSegment element : elements) element.draw(g, panel);
	}
}
