// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a variable.
 */
public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();

	public ControlSlider() { slider.addChangeListener(event -> changed("variable", slider.getDoubleValue())); }

	public Object getObject() { return slider; }

	protected void set(String property, Object value) {
		switch (property) {
			case "variable": slider.setDoubleValue(number(value)); break;
			case "minimum": slider.minimum = number(value); slider.setDoubleValue(slider.value); break;
			case "maximum": slider.maximum = number(value); slider.setDoubleValue(slider.value); break;
			case "format": slider.format = new DecimalFormat(value.toString()); slider.showValue(); break;
			default:
		}
	}
}
