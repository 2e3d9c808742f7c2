// Stand-in for the missing library; see README.md.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Something a drawing panel draws.
 */
public interface Element {
	void draw(Graphics2D g, DrawingPanel2D panel);
}
