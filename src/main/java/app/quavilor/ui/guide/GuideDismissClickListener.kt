/*
 * On click, stores the current time in the cache store, dismisses the holder's current guide if
 * there is one, then reports an event through EventDispatcher.
 */
package app.quavilor.ui.guide

import android.view.View
import app.cache.CacheStore
import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder

internal class GuideDismissClickListener(
    private val action: GuideAction,
): View.OnClickListener {
    override fun onClick(view: View) {
        CacheStore.instance().putLong(System.currentTimeMillis())
        action.task.holder.guide?.dismiss()
        EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 81))
    }
}
