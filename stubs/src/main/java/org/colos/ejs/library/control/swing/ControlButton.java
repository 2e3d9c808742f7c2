// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button with an image that runs its action on a click.
 */
public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() { button.addActionListener(event -> changed()); }

	public Object getObject() { return button; }

	protected void set(String property, Object value) {
		if (property.equals("image")) button.setIcon(new ImageIcon(ControlButton.class.getResource(value.toString())));
	}
}
