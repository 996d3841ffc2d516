/*
 * Handles a close click by dispatching a decoded event through the shared dispatcher, then
 * dismissing the album dialog.
 */
package app.album.guide

import android.view.View
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder

class CloseClickListener(val dialog: AlbumFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.instance.dispatch(Base64KeyDecoder.Decoder.decryptBase64(byteArrayOf(), 17))
        dialog.dismiss()
    }
}
