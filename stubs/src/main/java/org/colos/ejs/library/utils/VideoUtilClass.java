package org.colos.ejs.library.utils;

/**
 * Stand-in for the missing library: the simulation's video tool; nothing is recorded.
 */
public class VideoUtilClass {
}
