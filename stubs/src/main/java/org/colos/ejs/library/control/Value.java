// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.control;

/**
 * The value of a variable of a control.
 */
public class Value {
	private final Object object;

	public Value(Object object) { this.object = object; }

	public Object getObject() { return object; }
}
