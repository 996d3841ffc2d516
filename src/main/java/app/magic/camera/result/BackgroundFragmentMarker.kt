/*
 * A no-argument action that logs a decoded message and then asks AdNavigator to open a decoded
 * URL, in that order.
 */
package app.magic.camera.result

import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import ads.view2.AdNavigator

object BackgroundFragmentMarker : Function0<Unit> {
    override fun invoke() {
        EventDispatcher.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 59))
        AdNavigator.openUrl(Base64KeyDecoder.decryptBase64(byteArrayOf(), 39))
    }
}
