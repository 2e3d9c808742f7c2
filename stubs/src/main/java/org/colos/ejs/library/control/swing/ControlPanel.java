// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel with a horizontal box layout and a lowered etched border.
 */
public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	public Object getObject() { return panel; }

	protected void set(String property, Object value) {
		if (property.equals("layout")) panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		if (property.equals("borderType")) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
	}
}
