/*
 * A named option carrying a mutable position and selection flag.
 */
package app.data.params

data class Options(
    var index: Int = 0,
    val name: String,
    var selected: Boolean = false
)
