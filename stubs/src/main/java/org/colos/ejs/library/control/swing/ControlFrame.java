// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window. With exit set, closing it runs onExit and ends the program.
 */
public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();
	private boolean exit;

	public ControlFrame() {
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				action("onexit");
				if (exit) System.exit(0);
			}
		});
	}

	public Object getObject() { return frame; }

	protected Container container() { return frame.getContentPane(); }

	protected void set(String property, Object value) {
		String[] pair = value.toString().split(",");
		switch (property) {
			case "title": frame.setTitle(value.toString()); break;
			case "size": frame.setSize(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim())); break;
			case "location":
				frame.setLocation(screen().x + Integer.parseInt(pair[0].trim()), screen().y + Integer.parseInt(pair[1].trim()));
				break;
			case "visible": frame.setVisible(bool(value)); break;
			// This stub gives every layout value a BorderLayout and ignores the value itself,
			// unlike EJS, which reads the value, such as flow or grid, to pick the layout.
			case "layout": frame.getContentPane().setLayout(new BorderLayout()); break;
			case "background": frame.getContentPane().setBackground(color(value)); break;
			case "exit": exit = bool(value); break;
			default: // waitForReset: nothing waits here
		}
	}
}
