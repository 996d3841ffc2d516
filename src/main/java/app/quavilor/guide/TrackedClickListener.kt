package app.quavilor.guide

import android.view.View
import app.binding.EventDispatcher
import app.stats.store.MmkvStore
import app.util.bytes2.StringHelper

/**
 * Records the click time, forwards the click to the anchor view and logs an event.
 */
internal class TrackedClickListener(private val owner: ShowGuidePopupAction) : View.OnClickListener {
  override fun onClick(v: View) {
    MmkvStore.mmkv().putLong(System.currentTimeMillis())
    owner.owner.anchorView.performClick()
    EventDispatcher.onEventSafe(StringHelper.decode(byteArrayOf(), 220))
  }
}
