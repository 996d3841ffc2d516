/*
 * Panel entry of type 801 whose isAllowed check walks a fixed chain of conditions where the first
 * match wins. The initializer flag only logs an info message, while the permission, feature and
 * secondary checks each call a matching EventThrottle report method with 5 and write a debug log
 * whose suffix is decoded in place by chained XOR. The method returns true only when all four of
 * those checks fail and TabHelper finds a tab for a decoded type; every other branch falls through
 * to false.
 */
package app.feed.tabs.entries

import app.base.core.support.di.holder.AppComponentHolder
import app.log3.LogManager
import app.crypto.base64.Base64KeyDecoder
import app.binding.EventThrottle
import app.binding.AppInitializer
import app.tabs.TabHelper
import app.page.observable.PageObservable
import cn.roandroidqc.dllctsaio.R
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import androidx.fragment.app.Fragment
import platform.page.api.core.PlatformAd

class StatusPanelItem : BasePanelItem() {
    override fun getPriority(): Int {
        return R.drawable.ysk
    }

    override fun getType(): Int {
        return 801
    }

    override fun getListener(): PlatformAd<Fragment> {
        return PageObservable(oO0OOOO0.oOo00OO(byteArrayOf(), 185))
    }

    override fun isAllowed(): Boolean {
        if (AppInitializer.isFlagEnabled()) {
            LogManager.getLogger(oO0OOOO0.oOo00OO(byteArrayOf(), 211))
                .info(Base64KeyDecoder.decryptBase64(byteArrayOf(), 130))
        } else if (EventThrottle.checkDbaPermission(AppComponentHolder.baseAppComponent.getApplication())) {
            // The permission branch reports the first key; the feature and secondary branches
            // below report the third and second keys.
            EventThrottle.reportFirstKey(5)
            val builder = StringBuilder().append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 168))
            // Each byte is chained with the previous one, the first one with a fixed key
            val bs = byteArrayOf()
            // Walking backward matters: each byte is XORed with its predecessor before that
            // predecessor changes, so every step uses an original byte.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 189).toByte()
            LogManager.debug(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (EventThrottle.isFeatureEnabled()) {
            EventThrottle.reportThirdKey(5)
            val builder = StringBuilder().append(oO0OOOO0.oOo00OO(byteArrayOf(), 48))
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // Same chaining as the branch above, but the first byte is XORed with 246 instead of
            // 189.
            bs[0] = (bs[0].toInt() xor 246).toByte()
            LogManager.debug(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (EventThrottle.isSecondaryEnabled()) {
            EventThrottle.reportSecondKey(5)
            val builder = StringBuilder().append(oO0OOOO0.oOo00OO(byteArrayOf(), 87))
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // This branch uses 17 as the key for the first byte.
            bs[0] = (bs[0].toInt() xor 17).toByte()
            LogManager.debug(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (TabHelper.findTabByType(oO0OOOO0.oOo00OO(byteArrayOf(), 236)) != null) {
            return true
        }
        return false
    }
}
