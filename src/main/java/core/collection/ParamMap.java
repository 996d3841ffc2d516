package core.collection;

import java.util.HashMap;

/** The parameters of an event, by name. */
public class ParamMap<K, V> extends HashMap<K, V> {
}
