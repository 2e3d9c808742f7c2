// Stand-in for the missing library; see README.md.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the paths where resources are looked for.
 */
public class ResourceLoader {
	protected static final List<String> searchPaths = new ArrayList<>();

	public static void addSearchPath(String path) { searchPaths.add(path); }
}
