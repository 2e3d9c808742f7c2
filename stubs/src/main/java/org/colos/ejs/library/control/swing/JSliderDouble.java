// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/**
 * A slider over a double range, titled with its value in a format.
 */
public class JSliderDouble extends JSlider {
	static final int STEPS = 1000;
	double minimum, maximum = 1, value;
	DecimalFormat format;

	public JSliderDouble() {
		super(0, STEPS, 0);
		addChangeListener(event -> showValue());
	}

	public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

	/** The value is kept, so that it is placed again when the range changes. */
	public void setDoubleValue(double value) {
		this.value = value;
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
		showValue();
	}

	void showValue() {
		if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(getDoubleValue())));
	}
}
