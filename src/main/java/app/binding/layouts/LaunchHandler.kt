/*
 * Implements IntentResultHandler with two paths. handleIntent forwards an incoming intent's data
 * to MainActivity. handleIntentFallback answers with an int chosen from AdDisplay's state and may
 * record the current time in CacheStore.
 */
package app.binding.layouts

import app.crypto.base64.StringDecoder
import ads.display.AdDisplay
import app.route.store.CacheStore
import app.broadcast.dispatch.IntentResultHandler
import android.content.Context
import android.content.Intent
import app.home.MainActivity
import java.util.Date

class LaunchHandler : IntentResultHandler {
    override fun handleIntent(context: Context, intent: Intent?): Int {
        val mainIntent = Intent(context, MainActivity::class.java)
        // The data URI is copied only when both the intent and its data are non-null; otherwise
        // MainActivity starts without data.
        intent?.data?.let { mainIntent.data = it }
        context.startActivity(mainIntent)
        return 0
    }

    override fun handleIntentFallback(context: Context, intent: Intent?): Int {
        if (AdDisplay.instance.isReady()) {
            return 1
        }
        // This point is reached only when AdDisplay is not ready, which returned 1 above.
        val showing = if (AdDisplay.instance.isShowing()) 1 else 0
        val cacheStore = CacheStore.instance
        val time = Date().time
        // 记录本次处理的时间戳
        cacheStore.kv.encode(StringDecoder.decryptBase64(byteArrayOf(), 13), time)
        // Flips the flag: showing 1 gives 0, showing 0 gives 1.
        return showing xor 1
    }
}
