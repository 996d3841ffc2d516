/*
 * On click, starts an activity with a decoded intent action and the external images content URI,
 * and asks for the result under the fragment's pickImageRequestCode.
 */
package app.gallery.magnifier

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.crypto.base64.StringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.magnifier.MagnifierFragment

class PickImageClickListener(private val frag: MagnifierFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        frag.startActivityForResult(
            Intent(
                StringDecoder.decode(byteArrayOf(), 171),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), frag.pickImageRequestCode
        )
    }
}
