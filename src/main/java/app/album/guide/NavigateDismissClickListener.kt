/*
 * Navigates via ARouter, then advances and persists the guide step as IncrementClickListener does,
 * and finally dismisses the dialog.
 */
package app.album.guide

import android.view.View
import app.crypto.base64.Base64KeyDecoder
import app.storage.MmkvStore
import com.alibaba.android.arouter.launcher.ARouter

class NavigateDismissClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The route path comes from the decoder call.
        ARouter.getInstance().build(Base64KeyDecoder.decryptBase64(byteArrayOf(),0x0063)).navigation()
        fragment.step++
        MmkvStore.instance.writeInt(fragment.step)
        fragment.dismiss()
    }
}
