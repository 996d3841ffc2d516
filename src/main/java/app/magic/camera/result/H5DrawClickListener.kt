/*
 * Click handler that logs, looks up an H5DrawProvider by a decoded route, and opens its drawing
 * screen with the fragment's context.
 */
package app.magic.camera.result

import android.view.View
import app.binding.EventDispatcher
import app.deeplink.ServiceLocator
import app.h5.H5DrawProvider
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

class H5DrawClickListener(
    val fragment: CameraHomeFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        EventDispatcher.log(StringDecoder.decode(byteArrayOf(), 228))
        // Returning when the fragment is detached stops requireContext below from throwing.
        if (fragment.activity == null) return

        val provider = ServiceLocator.navigate<H5DrawProvider>(Base64KeyDecoder.decryptBase64(byteArrayOf(), 8))
        provider?.openH5Draw(fragment.requireContext())
    }
}
