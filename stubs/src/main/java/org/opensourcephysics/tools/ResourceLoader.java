package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the missing library: keeps the paths where resources are looked for.
 */
public class ResourceLoader {
	protected static final List<String> searchPaths = new ArrayList<>();

	public static void addSearchPath(String path) { searchPaths.add(path); }
}
