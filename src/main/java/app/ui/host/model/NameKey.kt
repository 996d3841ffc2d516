/*
 * Wraps one name string as a key; data-class equality and hashing compare only that name.
 */
package app.ui.host.model

data class NameKey(
    val name: String
)
