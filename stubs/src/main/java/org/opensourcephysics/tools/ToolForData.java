// Stand-in for the missing library; see README.md.
package org.opensourcephysics.tools;

/**
 * The tool that data is sent to; no tool window is made here.
 */
public class ToolForData {
	protected static ToolForData tool;

	public static void setTool(ToolForData newTool) { tool = newTool; }
}
