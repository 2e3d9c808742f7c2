// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A drawing panel that shows exactly the world from minimumX to maximumX by minimumY to maximumY,
 * and hands mouse presses and drags to its segments.
 */
public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();
	private final List<ControlSegment2D> segments = new ArrayList<>();
	private ControlSegment2D grabbed;

	public ControlDrawingPanel() {
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				grabbed = null;
				for (ControlSegment2D segment : segments) if (segment.grab(panel, event.getPoint())) grabbed = segment;
			}

			public void mouseDragged(MouseEvent event) {
				if (grabbed != null) grabbed.drag(panel.worldX(event.getX()), panel.worldY(event.getY()));
			}
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
	}

	public Object getObject() { return panel; }

	protected void add(ControlElement child) {
		panel.addDrawable((Element) child.getObject());
		if (child instanceof ControlSegment2D) segments.add((ControlSegment2D) child);
	}

	protected void set(String property, Object value) {
		switch (property) {
			case "minimumX": panel.xmin = number(value); break;
			case "maximumX": panel.xmax = number(value); break;
			case "minimumY": panel.ymin = number(value); break;
			case "maximumY": panel.ymax = number(value); break;
			default: // autoscale: the world shown is always the one set
		}
	}
}
