/*
 * Pairs a list entry and calendar adapter with an enabled flag that can change after construction.
 */
package app.chat.model

import app.data.ListEntry

data class ActivityLauncher(
    var enabled: Boolean,
    val entry: ListEntry,
    val adapter: CalendarAdapter,
)
