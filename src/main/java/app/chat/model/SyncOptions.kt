package app.chat.model

import app.data.ListEntry

/** One child row of a [GroupItem]: its entry, whether it is selected, and the group it belongs to. */
class SyncOptions(@JvmField var enabled: Boolean, val entry: ListEntry, val policy: GroupItem) {
    val isChecked: Boolean
        get() = enabled
}
