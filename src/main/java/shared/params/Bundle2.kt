package shared.params

/** The event parameter map that the params helpers build (key to value). */
typealias Bundle2 = java.util.HashMap<Any?, Any?>
