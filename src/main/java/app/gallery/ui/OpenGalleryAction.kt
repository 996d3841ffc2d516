/*
 * Click handler that records a tracking event, then navigates through ARouter to a route resolved
 * at run time.
 */
package app.gallery.ui

import android.view.View
import app.text.codec.EncodedStringResolver
import app.storage2.EventTracker
import com.alibaba.android.arouter.launcher.ARouter

internal class OpenGalleryAction : (View) -> Unit {
  public override fun invoke(it: View) {
    EventTracker.trackEvent(EncodedStringResolver.resolve(byteArrayOf(), 156))
    ARouter.getInstance().build(EncodedStringResolver.resolve(byteArrayOf(), 215)).navigation()
  }
}
