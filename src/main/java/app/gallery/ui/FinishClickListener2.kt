/*
 * Closes the preview activity whenever the attached view is clicked.
 */
package app.gallery.ui

import android.view.View
import app.preview.PreviewActivity

class FinishClickListener2(val activity: PreviewActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
