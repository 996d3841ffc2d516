/*
 * Loads imageUrl with Glide into the activity's bound imageView. The view's current drawable stays
 * visible as the placeholder while the image loads, and change_bg_img_fail_mid is shown if the
 * load fails.
 */
package app.background.ui

import app.background.R
import app.changebackground.edit.BackgroundEditActivity
import com.bumptech.glide.Glide

class ImageLoadSuspendLambda(
    private val activityRef: WeaklyDb,
    private val imageUrl: String,
) {
    fun invokeSuspend() {
        val activity = activityRef.host
        val imageView = BackgroundEditActivity.requireBinding(activity).imageView
        Glide.with(activity).load(imageUrl).oOoOoO0o()
            .placeholder(imageView.drawable)
            .error(R.drawable.change_bg_img_fail_mid)
            .into(imageView)
    }
}
