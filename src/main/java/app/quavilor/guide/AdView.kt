package app.quavilor.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.view.GuideHelper
import app.util.bytes2.StringHelper

/**
 * Shows the guide for the holder, anchored to the given view.
 */
internal class AdView(
  val holder: GuidePopupHolder,
  val anchorView: View,
  val activity: FragmentActivity
) : () -> Any {
  override fun invoke(): Any {
    GuideHelper.showGuide(
      StringHelper.keyOf(holder),
      anchorView,
      ShowGuidePopupAction(this)
    )
    return true
  }
}
