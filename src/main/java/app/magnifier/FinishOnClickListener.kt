/*
 * Finishes the given PicPreviewActivity on any click, without using the clicked view, which may be
 * null.
 */
package app.magnifier

import android.view.View
import app.pic.preview.PicPreviewActivity

class FinishOnClickListener(val activity: PicPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
