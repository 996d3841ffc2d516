/*
 * Click handler for the guide entry: it records a tracking event, then starts navigation from the
 * owning fragment's context with two decoded string arguments.
 */
package app.magic.camera.result

import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.startup.gate.navigateWithString
import app.crypto.base64.StringDecoder

import android.view.View

class MagicGuideClickListener(private val owner: CameraHomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventDispatcher.instance.track(StringDecoder.decode(byteArrayOf(), 212))
        // requireContext throws if the fragment is not attached when the click arrives.
        owner.requireContext().navigateWithString(Base64KeyDecoder.decode(byteArrayOf(), 237), Base64KeyDecoder.decode(byteArrayOf(), 230))
    }

}
