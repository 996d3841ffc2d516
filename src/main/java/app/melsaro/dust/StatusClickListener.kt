/*
 * On click, stops the fragment's Lottie animation, then dispatches one of two encoded events,
 * chosen by whether the fragment's status is 0.
 */
package app.melsaro.dust

import android.view.View
import app.binding.EventDispatcher
import app.crypto.base64.decryptBase64

class StatusClickListener(private val owner: DustFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.lottie.stop()
        if (owner.status == 0) {
            EventDispatcher.onEvent(byteArrayOf().decryptBase64(56))
        } else {
            EventDispatcher.onEvent(byteArrayOf().decryptBase64(148))
        }
    }
}
