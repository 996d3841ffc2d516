/*
 * Fixed name with an enabled flag and an observer callback, both of which can be replaced after
 * construction.
 */
package app.data.contact

data class Subscription(
    val name: String,
    var enabled: Boolean,
    var observer: () -> Unit
)
