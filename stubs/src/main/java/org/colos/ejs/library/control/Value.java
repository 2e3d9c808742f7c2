package org.colos.ejs.library.control;

/**
 * Stand-in for the missing library: the value of a variable of a control.
 */
public class Value {
	private final Object object;

	public Value(Object object) { this.object = object; }

	public Object getObject() { return object; }
}
