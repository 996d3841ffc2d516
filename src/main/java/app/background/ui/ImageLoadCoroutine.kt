/*
 * Uses Glide to load the image at the activity's imagePath into the preview image view of the
 * activity's binding.
 */
package app.background.ui

import app.changebackground.edit.BackgroundEditActivity
import com.bumptech.glide.Glide

class ImageLoadCoroutine(private val activity: BackgroundEditActivity) {
    fun run() {
        Glide.with(activity)
            .load(activity.imagePath)
            .into(BackgroundEditActivity.requireBinding(activity).previewImage)
    }
}
