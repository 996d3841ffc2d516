/*
 * Opens a routed page for a feed item and, when the route resolves to a dialog fragment, launches
 * an ad each time the dialog emits while the activity is resumed. Title, summary and, if present,
 * the URL are passed as route extras. Any other navigation result is only logged.
 */
package app.ad.cpu.route

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import app.feed.model.BaseItem2
import ad.launch.AdLauncher
import app.device.support.PairLogger
import app.dialog.base.ButtonDialogFragment
import com.vellafen.api.biz.ad.AdActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

object AdPageRouter {
    init {
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 127)
    }

    fun openAdPage(activity: FragmentActivity, item: BaseItem2) {
        ARouter.getInstance().build(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 135))
            .withString(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 18), item.title)
            .withString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 71), item.summary.toString())
            .apply { if (item.url.isNotEmpty()) withString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 143), item.url) }
        .navigation().let { v -> when (v) {
                is ButtonDialogFragment -> {
                    // Shows the dialog under its own tag; only onNext is handled, so each emitted
                    // value may start an ad.
                    v.observe(activity.supportFragmentManager, v.tag)
                      .subscribeBy(onNext = {
                          if (!activity.isDestroyed && !activity.isFinishing) {
                              // The ad is launched only while the activity is alive and in the
                              // foreground; values emitted in any other state are dropped, not
                              // deferred.
                              if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                  val bytes = byteArrayOf()
                                  for (i in 8 downTo 1) {
                                      bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                  }
                                  bytes[0] = (112 xor bytes[0].toInt()).toByte()
                                  val pageUrl = String(bytes, Charsets.UTF_8)
                                  // The request disables containTransparence, and AdStatusConsumer
                                  // receives the ad status reports.
                                  val request = AdActivity.AdRequest(pageUrl).apply { containTransparence = false }
                                  AdLauncher.showAd(activity, request, true, AdStatusConsumer)
                              }
                          }
                      })
                }
                else -> {
                    // Reached when navigation returns anything other than a ButtonDialogFragment,
                    // including null, and the result is only logged.
                    val tag = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 96)
                    val bytes = byteArrayOf()
                    for (i in 42 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (13 xor bytes[0].toInt()).toByte()
                    PairLogger.logDebug(tag, String(bytes, Charsets.UTF_8))
                }
            }
            }
    }
}
