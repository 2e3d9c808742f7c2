// Stand-in for the missing library; see README.md.
package org.opensourcephysics.tools;

/**
 * The full data tool.
 */
public class ToolForDataFull extends ToolForData {
}
