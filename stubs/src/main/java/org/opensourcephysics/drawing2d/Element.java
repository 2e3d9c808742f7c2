package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Stand-in for the missing library: something a drawing panel draws.
 */
public interface Element {
	void draw(Graphics2D g, DrawingPanel2D panel);
}
