/*
 * Mutable wrapper around one integer result, defaulting to zero.
 */
package app.data.contact

data class ResultHolder(
    var result: Int = 0,
)
