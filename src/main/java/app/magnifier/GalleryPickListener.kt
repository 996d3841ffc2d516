/*
 * On click, starts an activity for a result through the owning fragment, with the external images
 * URI as the intent data.
 */
package app.magnifier

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.crypto.base64.StringDecoder

class GalleryPickListener(private val owner: PhotoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(
            StringDecoder.decode(byteArrayOf(), 92),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // Passes the fragment's own requestCode so its result callback can recognise this request.
        owner.startActivityForResult(intent, owner.requestCode)
    }
}
