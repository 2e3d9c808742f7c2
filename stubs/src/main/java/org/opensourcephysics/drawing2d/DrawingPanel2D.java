// Stand-in for the missing library; see README.md.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its elements in a world from xmin to xmax and ymin to ymax, y upwards.
 */
public class DrawingPanel2D extends JPanel {
	public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
	private final List<Element> elements = new ArrayList<>();

	public DrawingPanel2D() { setBackground(Color.WHITE); }

	public void addDrawable(Element element) { elements.add(element); }

	public int xPixel(double x) { return (int) Math.round((x - xmin) / (xmax - xmin) * getWidth()); }

	public int yPixel(double y) { return (int) Math.round((ymax - y) / (ymax - ymin) * getHeight()); }

	public double worldX(int pixel) { return xmin + pixel * (xmax - xmin) / getWidth(); }

	public double worldY(int pixel) { return ymax - pixel * (ymax - ymin) / getHeight(); }

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) element.draw(g2, this);
	}
}
