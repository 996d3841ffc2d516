/*
 * Mutable record pairing a numeric type and flags with a label, tag and optional payload.
 */
package app.data.contact

import app.data.ListEntry

data class Descriptor(
    var type: Int = 0,
    var flags: Int = 0,
    var label: String = "",
    var tag: String = "",
    var payload: ListEntry? = null,
)
