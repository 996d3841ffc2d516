/*
 * Sends one analytics event through the dispatcher's safe path whenever the attached view is
 * clicked.
 */
package app.quavilor.guide

import android.view.View
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder

/**
 * Logs an event when clicked.
 */
internal object AnalyticsClickListener : View.OnClickListener {
  override fun onClick(v: View) {
    EventDispatcher.onEventSafe(Base64KeyDecoder.decode(byteArrayOf(), 218))
  }
}
