/*
 * Click handler that finishes the screen when the supplied context is an Activity; any other
 * context ignores clicks.
 */
package app.cleanup.junk.view

import android.app.Activity
import android.content.Context
import android.view.View

internal class CloseOnClickListener(
    parent: JunkHeaderHolder,
    val context: Context
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (context is Activity) {
            context.finish()
        }
    }

}
