package org.colos.ejs.library.external;

/**
 * Stand-in for the missing library: an external application; none is connected.
 */
public class ExternalApp {
}
