/*
 * Pairs an enabled flag with a visible flag, compared by value.
 */
package app.media.item

data class ToggleState(
    val enabled: Boolean,
    val visible: Boolean
)
