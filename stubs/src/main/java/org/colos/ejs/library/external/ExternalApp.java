// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.external;

/**
 * An external application; none is connected.
 */
public class ExternalApp {
}
