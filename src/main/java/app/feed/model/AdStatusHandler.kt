/*
 * Maps AdStatus values onto the host fragment's status panel by switching on the ordinal: 3 shows
 * loading, 4 turns the ad host off and shows a message, and any other ordinal does nothing.
 */
package app.feed.model

import app.base.AdHostActivity
import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler<T>(private val host: NewsFeedFragment2) : ValueConsumer {

    override fun accept(t: Any?) {
        // A null value gives a null ordinal, which falls through to the empty else branch.
        when ((t as AdStatus?)?.ordinal) {
            3 -> {
                host.statusPanel()
                    .showLoading(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 157))
            }

            4 -> {
                (host.activity as? AdHostActivity)?.setAdActive(false)

                host.statusPanel().showMessage(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 0))
            }

            else -> {
            }
        }
    }

}
