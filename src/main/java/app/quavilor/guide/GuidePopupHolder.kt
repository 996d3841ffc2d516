package app.quavilor.guide

import app.crypto.SessionHolder
import app.stats.resume.ResumeCounter
import app.ui.base.mvvm.BaseViewModel
import app.util.bytes2.StringHelper
import lib.guide.GuidePopup

/**
 * Holds the guide popup and a lazily created counter.
 */
class GuidePopupHolder : BaseViewModel() {

  var popup: GuidePopup? = null
  val factoryLazy: Lazy<ResumeCounter> = lazy { ResumeCounter() }

  companion object {
    init {
      StringHelper.decode(byteArrayOf(), 212)
    }
  }

  /**
   * Dismisses the guide popup if there is one.
   */
  override fun dismiss() {
    popup?.dismiss()
  }

  /**
   * Returns true when a current session exists whose settings flag is not set.
   */
  fun isGuideEnabled(): Boolean {
    return SessionHolder.current()?.settings()?.isFlagSet() == false
  }
}
