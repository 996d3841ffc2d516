/*
 * Wraps a single Boolean in a data class with generated equals, hashCode and copy.
 */
package app.model.flag

data class Flag constructor(
    val value: Boolean
)
