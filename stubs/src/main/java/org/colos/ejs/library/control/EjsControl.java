// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Keeps named variables, the elements of a view bound to them and the objects ("targets") whose
 * methods their actions call.
 */
public class EjsControl {
	static Rectangle screen = new Rectangle();
	final Map<String, Object> values = new HashMap<>();
	final Map<String, List<String>> listeners = new HashMap<>();
	private final Map<String, Object> targets = new LinkedHashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	boolean updateSimulation = true;
	/** The window that a parent frame shows instead, so it is never shown itself. */
	final String window;
	protected URL userCodebase;

	public EjsControl(Object target, String window, Frame parent) { this.window = window; }

	/** Windows open on screen n; a number that is no screen is ignored. */
	public static void setDefaultScreen(int n) {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		if (n >= 0 && n < screens.length) screen = screens[n].getDefaultConfiguration().getBounds();
	}

	public void addTarget(String name, Object target) { targets.put(name, target); }

	public void initialize() {}

	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public void setUserCodebase(URL codebase) { userCodebase = codebase; }

	public void addElementsMenuEntries() {}

	public void setValue(String name, Object value) { values.put(name, value); }

	public Value getValue(String name) { return new Value(values.get(name)); }

	public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

	public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

	/** Runs the action when the user changes the variable in an element. */
	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		element.name = name;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	/** Copies the model's values into the variables. */
	public void propagateValues() {}

	/** Copies one variable into the model. */
	public void read(String name) {}

	public void apply(String name) { read(name); }

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) {
			element.refresh();
			if (element.getObject() instanceof JComponent) ((JComponent) element.getObject()).repaint();
		}
	}

	public void reset() { update(); }

	public void dispose() {
		for (ControlElement element : elements.values()) {
			if (element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
		}
	}

	/** The value a property string means: "text", %call()%, a variable's value, or the string itself. */
	Object value(String text) {
		if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) return text.substring(1, text.length() - 1);
		if (text.length() > 1 && text.startsWith("%") && text.endsWith("%")) return call(text.substring(1, text.length() - 1));
		return values.containsKey(text) ? values.get(text) : text;
	}

	/** Calls target.method() or method("arg"), found on this control, then on the targets. */
	Object call(String action) {
		int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
		String name = action.substring(dot + 1, open).trim();
		String arg = action.substring(open + 1, action.lastIndexOf(')')).trim();
		Object[] args = arg.isEmpty() ? new Object[0] : new Object[] {value(arg)};
		List<Object> owners = new ArrayList<>();
		if (dot >= 0) owners.add(targets.get(action.substring(0, dot).trim()));
		else {
			owners.add(this);
			owners.addAll(targets.values());
		}
		for (Object owner : owners) {
			for (Method method : owner.getClass().getMethods()) {
				if (!method.getName().equals(name) || method.getParameterCount() != args.length) continue;
				try {
					method.setAccessible(true);
					return method.invoke(owner, args);
				} catch (Exception exc) {
					throw new RuntimeException(action, exc);
				}
			}
		}
		throw new IllegalArgumentException("No method for " + action);
	}
}
