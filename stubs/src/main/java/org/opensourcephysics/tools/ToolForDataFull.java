package org.opensourcephysics.tools;

/**
 * Stand-in for the missing library: the full data tool.
 */
public class ToolForDataFull extends ToolForData {
}
