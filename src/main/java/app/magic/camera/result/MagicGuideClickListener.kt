package app.magic.camera.result

import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import com.router.core.navigation.Navigator
import app.crypto.base64.StringDecoder

import android.view.View

class MagicGuideClickListener(private val owner: CameraHomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventDispatcher.instance.track(StringDecoder.decode(byteArrayOf(), 212))
        Navigator.navigateWithString(owner.requireContext(), Base64KeyDecoder.decode(byteArrayOf(), 237), Base64KeyDecoder.decode(byteArrayOf(), 230))
    }

}
