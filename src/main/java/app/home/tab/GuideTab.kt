/*
 * Defines a tab of type 800 whose visibility runs through a chain of ReportThrottle checks, each
 * of which logs and hides the tab. Asking for its fragment first enables a KL object fetched
 * through RouteNavigator, then returns a Lookup.RouteFragmentObservable over a decoded route.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.base.core.common.debug.log.Logger
import app.base.core.common.di.AppComponentRegistry
import app.cache2.ReportThrottle
import app.fragment.route.Lookup
import app.router.RouteNavigator
import app.tabs.TabUtils
import app.util.text.codec.crypt.TextCodec
import cn.roandroidqc.dllctsaio.R
import com.tz.gg.pipe.keeplive.KL
import oo0Oo.o000ooO0.o000ooO0.o00OooO0.o0o00OoO_2
import strings.codec.StringCodec

class GuideTab : StatusTab() {
    
    override val resId: Int = R.drawable.ob8
    
    override fun getType(): Int = 800
    
    override fun getFragmentProvider(): o0o00OoO_2<Fragment> {
        // With as KL?, a null navigate result just skips setEnabled, while a non-null result of
        // another type throws ClassCastException.
        val base = RouteNavigator.navigate(TextCodec.decode(byteArrayOf(), 58)) as KL?
        base?.setEnabled(true)
        return Lookup.RouteFragmentObservable(TextCodec.decode(byteArrayOf(), 160))
    }

    override fun isVisible(): Boolean {
        // The checks run in order and only the first true one acts. Whichever of canStart,
        // isDeviceAllowed, isFeatureEnabled or isManufacturerMatch matches, control ends at the
        // final return false.
        val e = ReportThrottle.canStart()
        if (e) {
            Logger.log(StringCodec.decode(byteArrayOf(), 74)).log(
                StringCodec.decode(byteArrayOf(), 197)
            )
        } else if (ReportThrottle.isDeviceAllowed(AppComponentRegistry.AppHolder.baseAppComponent.application())) {
            ReportThrottle.reportAdEvent(3)
            val builder = StringBuilder().append(StringCodec.decode(byteArrayOf(), 197))
            val bs = byteArrayOf()
            // undo the chained XOR over the message bytes
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // Walking downward XORs each byte with its still-encoded predecessor. Byte 0 has no
            // predecessor, so it is combined with this branch's fixed key instead.
            bs[0] = (197 xor bs[0].toInt()).toByte()
            Logger.print(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (ReportThrottle.isFeatureEnabled()) {
            ReportThrottle.reportStartup(3)
            val builder = StringBuilder().append(StringCodec.decode(byteArrayOf(), 47))
            val bs = byteArrayOf()
            // undo the chained XOR over the message bytes
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (183 xor bs[0].toInt()).toByte()
            Logger.print(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (ReportThrottle.isManufacturerMatch()) {
            ReportThrottle.reportSessionEvent(3)
            val builder = StringBuilder().append(StringCodec.decode(byteArrayOf(), 106))
            val bs = byteArrayOf()
            // undo the chained XOR over the message bytes
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (209 xor bs[0].toInt()).toByte()
            Logger.print(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else {
            // This branch runs only when no check matched, and visibility then rests on whether
            // TabUtils finds a tab for the decoded key.
            if (TabUtils.findTabByType(StringCodec.decode(byteArrayOf(), 38)) != null) {
                return true
            }
            return false
        }
        return false

    }

    override fun isSelectable(): Boolean {
        return true
    }
}
