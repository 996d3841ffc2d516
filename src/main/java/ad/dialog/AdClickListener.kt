/*
 * Handles a tap on the red-packet animation. It reports an event, disables the animation view, and
 * asks AdLoader to show an ad through the fragment's child fragment manager. The callback then
 * acts on the returned status inside the fragment's scope: it refreshes the lottery labels, closes
 * the dialog with an OK result, or shows an error toast. Other statuses do nothing.
 */
package ad.dialog

import ad.R
import ad.status.AdLoader
import android.app.Activity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.anim.fly.LotteryManager
import app.platform.di.component.core.base.AppComponentHolder
import app.binding.EventDispatcher
import app.databinding2.LotteryRedPacketBinding
import app.crypto.base64.StringDecoder
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class AdClickListener(private val fragment: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 72))

        (fragment.binding as LotteryRedPacketBinding).animationView.isEnabled = false

        // The animation view is disabled just above, so a second tap cannot start another ad
        // request. No branch below turns it back on.
        AdLoader.showAd(
                StringDecoder.decode(byteArrayOf(), 94),
                requestParams = fragment.childFragmentManager,
                callback = {
                    with(fragment) {
                        // Branches on the ad status ordinal
                        when (it.ordinal) {
                            3 -> LotteryManager.updateLabels()
                            6 -> {
                                // On success, RESULT_OK is emitted before dismissing.
                                // dismissAllowingStateLoss avoids the IllegalStateException that
                                // dismiss() would throw after the host state was saved.
                                emitResult(Activity.RESULT_OK)
                                dismissAllowingStateLoss()
                            }
                            7 -> {
                                val string = getString(R.string.get_award_err)
                                (binding as LotteryRedPacketBinding).titleView
                                val application = AppComponentHolder.baseAppComponent.application()
                                // Shows an info-styled toast on the application context. Duration
                                // 0 is Toast.LENGTH_SHORT, and the two trues keep the icon shown
                                // and tinted.
                                Toasty.custom(
                                        application,
                                        string,
                                        AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                                        ContextCompat.getColor(application, ToastyR.color.infoColor),
                                        ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                                        0,
                                        true,
                                        true
                                ).show()
                            }
                        }
                    }
                }
        )
    }
}
