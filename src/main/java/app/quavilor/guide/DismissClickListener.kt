package app.quavilor.guide

import android.view.View
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.stats.store.MmkvStore

/**
 * Records the click time, dismisses the current popup and logs an event.
 */
internal class DismissClickListener(private val owner: ShowGuidePopupAction) : View.OnClickListener {
  override fun onClick(v: View) {
    MmkvStore.mmkv().putLong(System.currentTimeMillis())
    owner.owner.holder.popup?.dismiss()
    EventDispatcher.onEventSafe(Base64KeyDecoder.decode(byteArrayOf(), 48))
  }
}
