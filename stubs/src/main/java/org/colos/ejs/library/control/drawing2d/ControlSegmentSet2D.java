// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.control.drawing2d;

import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.Set;

/**
 * A set of segments; x, y, sizeX and sizeY each hold one number for all of them or an array with an
 * entry for each.
 */
public class ControlSegmentSet2D extends ControlElement {
	private static final List<String> COORDINATES = List.of("x", "y", "sizeX", "sizeY");
	private final Set set = new Set();
	private final Object[] coordinates = {0, 0, 0, 0};

	public Object getObject() { return set; }

	protected void set(String property, Object value) {
		if (property.equals("numberOfElements") && set.elements.length != (int) number(value)) {
			set.elements = new ElementSegment[(int) number(value)];
			Arrays.setAll(set.elements, i -> new ElementSegment());
		}
		else if (COORDINATES.contains(property)) coordinates[COORDINATES.indexOf(property)] = value;
		for (int i = 0; i < set.elements.length; i++) {
			set.elements[i].x = at(coordinates[0], i);
			set.elements[i].y = at(coordinates[1], i);
			set.elements[i].sizeX = at(coordinates[2], i);
			set.elements[i].sizeY = at(coordinates[3], i);
		}
	}

	private static double at(Object value, int i) { return value instanceof double[] ? ((double[]) value)[i] : number(value); }
}
