/*
 * Accepts a key unless it appears in an exclusion set: the inherited set for accept, or the
 * passed-in set for acceptFrom.
 */
package app.device.params;

import java.util.HashMap;
import java.util.HashSet;

public class ExclusionFilter extends FilterBase {
	public ExclusionFilter(HashSet<String> incs,
					HashMap<String, HashSet<String>> excs){
		super(incs, excs);
	}
	
	@Override
    public boolean accept(String key) {
		return !excluded.contains(key);
	}
	
	@Override
    public boolean acceptFrom(HashSet<String> excs, String key){
		return !excs.contains(key);
	}
}
