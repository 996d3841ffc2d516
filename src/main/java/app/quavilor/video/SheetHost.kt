/*
 * A view model with no members whose companion runs one decode call at load.
 */
package app.quavilor.video

import app.ui.base.mvvm.BaseViewModel
import app.crypto.base64.StringDecoder

class SheetHost : BaseViewModel() {

    companion object {
        init {
            // Decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 119)
        }
    }
}
