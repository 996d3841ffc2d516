/*
 * Observes an integer count and, on each nonzero multiple of four, shows an ad through AdLoader
 * using the fragment's child fragment manager. The ad's result is matched by its enum ordinal:
 * ordinal 3 refreshes the lottery labels, ordinal 7 shows an info-styled Toasty message with the
 * get_award_err string, and any other result is ignored.
 */
package app.phrase.ui

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.component.core.di.holder.AppHolder.baseAppComponent
import ad.status.AdLoader
import app.anim.fly.LotteryManager
import app.phrase.R
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import es.dmoral.toasty.Toasty

class AwardCountObserver(val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(t: Int) {
        // Zero must return early, because 0 % 4 is 0 and would otherwise trigger an ad.
        if (t == 0) return
        // For example, counts 4, 8 and 12 show an ad, while 5 or 6 do nothing.
        if (t!! % 4 == 0) {
            val adEvent = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(
                byteArrayOf(), 53
            )
            AdLoader.showAd(adEvent, fragment.childFragmentManager) {
                // Branches depend on constant positions, so reordering the result enum's constants
                // changes which branch runs.
                when(it.ordinal) {
                    3 -> LotteryManager.updateLabels()
                    7 -> {
                        val msg = fragment.getString(R.string.get_award_err)
                        val application = baseAppComponent.application()
                        // Duration 0 is Toast.LENGTH_SHORT, and the two true flags keep the icon
                        // and tint it with the info color.
                        Toasty.custom(application,
                            msg, AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                            ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                            ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                            0, true, true).show()
                    }
                    else -> {}
                }
            }
        }
    }
}
