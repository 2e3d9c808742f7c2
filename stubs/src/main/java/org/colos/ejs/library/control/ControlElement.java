// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of a view. A property bound to a variable or to a %call()% is applied again at every
 * update, and a change the user makes is written back.
 */
public abstract class ControlElement {
	protected EjsControl control;
	protected String name;
	private String position;
	private final Map<String, String> bound = new LinkedHashMap<>();
	private final Map<String, String> actions = new HashMap<>();
	/** Set while a value is pushed into the element, which is then no user change. */
	private boolean pushing;

	public abstract Object getObject();

	/** Applies one property other than position and parent. */
	protected abstract void set(String property, Object value);

	public ControlElement setProperty(String property, String value) {
		if (property.matches("(?i)action|dragaction|_ejs_SecondAction_|onExit")) {
			actions.put(property.toLowerCase(), value);
			return this;
		}
		if (value.startsWith("%") || control.values.containsKey(value)) bound.put(property, value);
		else bound.remove(property);
		apply(property, value);
		return this;
	}

	private void apply(String property, String text) {
		Object value = control.value(text);
		pushing = true;
		if (property.equals("position")) position = text.substring(0, 1).toUpperCase() + text.substring(1);
		else if (property.equals("parent")) control.getElement(text).add(this);
		else if (!(property.equals("visible") && name.equals(control.window))) set(property, value);
		pushing = false;
	}

	void refresh() { bound.forEach(this::apply); }

	/** Takes in a child element. */
	protected void add(ControlElement child) {
		container().add((Component) child.getObject(), child.position);
		container().revalidate();
	}

	protected Container container() { return (Container) getObject(); }

	/**
	 * A change the user made: pairs of property and new value. The bound variables are written
	 * and their listeners run, then the element's actions.
	 */
	protected void changed(Object... change) {
		if (pushing) return;
		for (int i = 0; i < change.length; i += 2) {
			if (bound.containsKey(change[i])) control.values.put(bound.get(change[i]), change[i + 1]);
		}
		if (!control.updateSimulation) return;
		for (int i = 0; i < change.length; i += 2) {
			for (String listener : control.listeners.getOrDefault(bound.get(change[i]), List.of())) control.call(listener);
		}
		action("action");
		action("dragaction");
		action("_ejs_secondaction_");
	}

	protected void action(String key) {
		if (actions.containsKey(key)) control.call(actions.get(key));
	}

	protected Rectangle screen() { return EjsControl.screen; }

	protected static double number(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
	}

	protected static boolean bool(Object value) { return Boolean.parseBoolean(value.toString().trim()); }

	/** A colour by name, such as BLUE or green. */
	protected static Color color(Object value) {
		try {
			return (Color) Color.class.getField(value.toString().trim()).get(null);
		} catch (ReflectiveOperationException exc) {
			throw new IllegalArgumentException("No colour " + value, exc);
		}
	}
}
