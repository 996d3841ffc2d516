package lib.collection

/** The key-value options of a reported event, as its callers fill them (put) and hand them to the event helpers. */
class Options<K, V> : HashMap<K, V>()
