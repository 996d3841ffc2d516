/*
 * Handles a toolbar click by finishing the toolbar's context when it is an Activity; with any
 * other context the click does nothing.
 */
package app.cleanup.junk.view

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackListener(val toolbar: Toolbar) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (this.toolbar.context is Activity) {
            val context = this.toolbar.context
            (context as Activity).finish()
        }
    }
}
