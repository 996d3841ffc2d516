/*
 * Click handler that closes the given PageViewHolder by calling its finish method.
 */
package app.gallery.ui

import android.view.View
import app.ui.binding.PageViewHolder

class FinishClickListener(val activity: PageViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }

}
