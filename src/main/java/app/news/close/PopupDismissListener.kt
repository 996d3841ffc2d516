/*
 * On popup dismissal, logs a decoded message and then re-enables the image view after a delay.
 */
package app.news.close

import android.widget.ImageView
import android.widget.PopupWindow
import app.main.core.ui.screens.cards.logging.Preferences

class PopupDismissListener(val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = Preferences.logger()
        // the log message is stored XOR-chained
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The first byte is unmasked with a fixed key because it has no predecessor.
        bytes[0] = (19 xor bytes[0].toInt()).toByte()
        logger.debug(String(bytes, Charsets.UTF_8))
        // The flag is set 200 ms later on the view's message queue, not immediately.
        imageView.postDelayed({ imageView.isEnabled = true }, 200)
    }
}
