/*
 * Loads the image named by the activity's bgName into its logoView with Glide, tied to that
 * activity.
 */
package app.changebg.editor

import app.changebg.BackgroundEditActivity
import com.bumptech.glide.Glide

class ImageLoadContinuation(
    private val binding: BackgroundEditActivity,
) {

    // Function to load image
    fun loadImage() {
        Glide.with(binding)
            .load( binding.bgName )
            .into(binding.binding.logoView)
    }

}
