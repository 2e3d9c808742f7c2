// Stand-in for the browser that hosts an applet; see README.md.
package browser;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Shows the applet named by the first argument in a window, with the working folder as its code
 * base. Closing the window stops and destroys it.
 */
@SuppressWarnings({"deprecation", "removal"})
public class AppletHost implements AppletStub {
	private final URL base;

	AppletHost() throws MalformedURLException { base = new File("").getAbsoluteFile().toURI().toURL(); }

	public static void main(String[] args) throws Exception {
		open((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance());
	}

	/** Puts the applet in a window, then calls init() and start(). */
	public static JFrame open(Applet applet) throws MalformedURLException {
		applet.setStub(new AppletHost());
		JFrame window = new JFrame(applet.getClass().getSimpleName());
		window.add(applet);
		window.setSize(725, 638);
		window.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		applet.init();
		applet.start();
		window.setVisible(true);
		return window;
	}

	public boolean isActive() { return true; }

	public URL getDocumentBase() { return base; }

	public URL getCodeBase() { return base; }

	public String getParameter(String name) { return null; }

	public AppletContext getAppletContext() { return null; }

	public void appletResize(int width, int height) {}
}
