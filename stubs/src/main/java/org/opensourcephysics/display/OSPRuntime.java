// Stand-in for the missing library; see README.md.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Run-time options.
 */
public class OSPRuntime {
	public static boolean loadExportTool = true;

	/**
	 * Sets the Swing look and feel, by the name of an installed one or by class name, and whether
	 * it decorates the windows. Gives false when there is no such look and feel.
	 */
	public static boolean setLookAndFeel(boolean decorateWindows, String name) {
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(name)) name = info.getClassName();
		}
		try {
			UIManager.setLookAndFeel(name);
			return true;
		} catch (Exception exc) {
			return false;
		}
	}
}
