package app.guide.overlay

import android.view.View
import app.util.text.codec.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    init {
        // Decoded once when the helper is loaded; the result is not kept
        StringDecoder.decode(byteArrayOf(), 147)
    }

    @JvmStatic
    fun showGuide(
        scope: CoroutineScope,
        target: View,
        onFinish: () -> Unit
    ) {
        scope.launch {
            val startTime = System.currentTimeMillis()
            var isLaidOut = false
            // Poll every 50 ms for up to 3 s until the target has a size
            while (System.currentTimeMillis() - startTime < 3000) {
                if (target.width > 0 || target.height > 0) {
                    isLaidOut = true
                    break
                }
                delay(50)
            }
            if (isLaidOut) {
                onFinish()
            }
        }
    }
}
