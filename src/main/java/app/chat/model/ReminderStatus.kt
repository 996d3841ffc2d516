/*
 * Forwards all five constructor values to UpdateState unchanged; only type has no default.
 */
package app.chat.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ReminderStatus(type: Int, updateTime: Long = 0, rated: Boolean = false, inAppCheck: Boolean = false, count : Int = 0) :
    UpdateState(type, updateTime, rated, inAppCheck, count)
