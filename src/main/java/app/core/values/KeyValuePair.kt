/*
 * Holds a string key and value; the key can be reassigned after construction, the value cannot.
 */
package app.core.values

data class KeyValuePair(
    var key: String = "",
    val value: String = ""
)
