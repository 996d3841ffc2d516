/*
 * Guards ad loading with a shared flag and an optional job, and reports each ad request. When the
 * object is first used, it registers a lock-screen receiver. A broadcast with the matching action
 * then calls release, which cancels the job and clears the flag. requestAd tags the flow key with
 * the level and reports the request.
 */
package app.ad.countdown.flow

import android.content.Context
import android.content.Intent
import app.base.util.log.Logger
import app.battery2.LockScreenHelper
import ad.loader.core.AdLoader2
import app.popup.scene.PopupSceneParams
import app.storage7.EventReporter
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import app.crypto.base64.StringDecoder

object AdLoadGuard {
    val logTag = app.headline.resource.resolve(byteArrayOf(), 183)
    val loadingFlag = AtomicBoolean(false)
    var job: Job? = null

    init {
        val lockReceiver = object : LockScreenHelper.LockReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // the expected action name is stored XOR-chained and decoded in place
                val actionBytes = byteArrayOf()
                // The loop runs backwards so that each byte is XORed with its predecessor while
                // that byte is still encoded. Byte 0 has no predecessor, so it uses the fixed key
                // 124.
                for (i in 31 downTo 1) {
                    actionBytes[i] = (actionBytes[i].toInt() xor actionBytes[i - 1].toInt()).toByte()
                }
                actionBytes[0] = (actionBytes[0].toInt() xor 124).toByte()
                if (String(actionBytes, Charsets.UTF_8) == intent.action) release()
            }
        }
        LockScreenHelper.addReceiver(lockReceiver)
    }

    val gson by lazy { Gson() }

    fun requestAd(slot: String, params: PopupSceneParams, level: Int, isInteractive: Boolean) {
        // This mutates params on every call, so "home" at level 3 becomes "home#3", and a second
        // call gives "home#3#3".
        params.flowKey = params.flowKey + "#$level"
        val callFrom = if (isInteractive)
            StringDecoder.decode(byteArrayOf(), 200)
        else
            StringDecoder.decode(byteArrayOf(), 71)
        val flowKey = params.flowKey
        val adType = AdLoader2.instance().findResult(slot)?.type ?: StringDecoder.decode(byteArrayOf(), 239)
        EventReporter.instance.reportEvent(flowKey, callFrom, slot, adType, StringDecoder.decode(byteArrayOf(), 159))
    }

    fun release() {
        Logger.log(logTag, app.headline.resource.resolve(byteArrayOf(), 240))
        // Only an active job is cancelled, and the flag is cleared either way.
        job?.takeIf { it.isActive }?.cancel()
        loadingFlag.set(false)
    }
}
