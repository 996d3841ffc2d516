package app.gallery.remove

import android.content.Context
import app.core.values.ValueConsumer

/** One removal waiting on the user's permission: FilterAction runs it again through [helper] once it is given. */
class FilterCallback(
    val helper: RemoveTaskManager,
    val context: Context,
    val task: RemoveTaskManager.RemoveTask,
    val callback: ValueConsumer<Boolean>
)
