/*
 * Bundles five nullable, reassignable parsed lists with a read-only version number.
 */
package app.model3

import app.chat.model.ParcelableItem
import app.chat.model.ReminderStatus
import app.chat.model.UpdateState

data class ParsedConfig(
    var entries: List<UpdateState>?,
    var keys: List<ReminderStatus>?,
    var values: List<ReminderStatus>?,
    var tags: List<UpdateState>?,
    var errors: List<ParcelableItem>?,
    val version: Int
)
