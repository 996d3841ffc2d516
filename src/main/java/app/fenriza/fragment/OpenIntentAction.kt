/*
 * A view callback that ignores the clicked view and sends an intent with a fixed action through
 * LocalBroadcastManager, using the application context.
 */
package app.fenriza.fragment

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.AppComponentHolder
import app.text.codec.EncodedStringResolver

/** 发送本地广播的动作处理 */
class OpenIntentAction : Function1<View, Unit> {
    override fun invoke(view: View) {
        // 获取应用上下文并发送本地广播
        val context = AppComponentHolder.baseAppComponent.context
        // Local broadcasts reach only receivers registered in this process with
        // LocalBroadcastManager, not system-wide receivers.
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(EncodedStringResolver.resolve(byteArrayOf(), 119)))
    }

    companion object {
        val INSTANCE = OpenIntentAction()
    }
}
