/*
 * Pairs a value of any type with its SlotType and name; equality compares all three.
 */
package app.ui.host.model


data class Slot<T>(
    val value: T,
    val type: SlotType,
    val name: String
)
