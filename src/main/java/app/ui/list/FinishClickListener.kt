/*
 * Closes the preview activity when the attached view is clicked.
 */
package app.ui.list

import android.view.View
import app.gallery3.GalleryPreviewActivity

class FinishClickListener(val activity: GalleryPreviewActivity) : View.OnClickListener {

    override fun onClick(v: View?) {

  activity.finish()
    }
}
