/*
 * Navigates to a decoded ARouter path, then finishes the hosting activity so the guide screen
 * closes behind the new destination.
 */
package app.album.guide

import android.view.View
import app.crypto.base64.Base64KeyDecoder
import com.alibaba.android.arouter.launcher.ARouter

class NavigateClickListener(val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance()
            .build(Base64KeyDecoder.Decoder.decryptBase64(byteArrayOf(), 179))
            .navigation()
        fragment.requireActivity().finish()
    }
}
