package app.news.close

import android.content.DialogInterface

/**
 * A dialog button listener whose clicks do nothing.
 */
object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}
