// Stand-in for the missing library; see README.md.
package org.colos.ejs.library.utils;

/**
 * The simulation's video tool; nothing is recorded.
 */
public class VideoUtilClass {
}
