package app.ui.cardscreen

import android.content.DialogInterface

/** The close confirmation's positive button: closes the screen that shows [holder], with no transition. */
class CloseActivityListener(private val holder: EmptyScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val activity = holder.activity ?: return
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
