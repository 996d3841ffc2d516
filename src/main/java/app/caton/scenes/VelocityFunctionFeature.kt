/*
 * Defines one guide for the BaseGuide flow, supplying its icon, segment ranges, page ids,
 * exclusions, step fragments and a styled session message. Whether MenuItemRegistry is enabled
 * decides several results. When it is on, page ids come from the unshown ids, the step shows
 * LandingFragment and the main slot shows ReportHeaderFragment. When it is off, the base page ids
 * and main fragment are used and the step shows ReportHeaderFragment. createSession decodes its
 * texts and bolds, colors and enlarges one highlight inside the content.
 */
package app.caton.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.generated.DrawableIds
import app.chat.model.ChatMessage
import app.clean.onekey.landing.LandingFragment
import app.crash.FragmentLogger
import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.feed.api.callback.AdLogger
import app.guide.ui.BaseGuide
import app.guide.ui.MenuItemRegistry
import app.landing.header.ReportHeaderFragment
import app.networktest.download.NetworkTestFragment
import app.util.bytes2.StringHelper
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class VelocityFunctionFeature : BaseGuide() {
    override fun getIconResId(): Int = DrawableIds.ic_velocity_function
    override fun createSegments(): app.chat.model.SyncEntry {
        val c0 = ""
        val c1 = oO0OOOO0.oOo00OO(byteArrayOf(), 0xE9)
        // The three ranges are contiguous, 0 to 33, 33 to 52 and 52 to 69, so each starts where
        // the previous one ends.
        return app.chat.model.SyncEntry(
            c0,
            c1,
            app.chat.model.IntPair(0, 33),
            app.chat.model.IntPair(33, 52),
            app.chat.model.IntPair(52, 69)
        )
    }

    override fun loadPageIds(): List<Int> {
        return if (MenuItemRegistry.getInstance().isEnabled()) {
            val unshown = getUnshownIds()
            // The unshown ids pass through AdLogger.filterIds before going, with the argument 1,
            // to the helper that produces the page list.
            iter.factory.OooOOO0_2.ooo0000O(AdLogger.filterIds(unshown), 1)
        } else {
            super.loadPageIds()
        }
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Adds to the base class exclusions instead of replacing them, so inherited exclusions
        // stay in effect.
        val base = super.getExcludedIds()
        base.addAll(iter.factory.OooOOO0_2.oOOOO(arrayOf(12)))
        return base
    }

    override fun showStepFragment(activity: FragmentActivity, container: ViewGroup, fragment: app.chat.model.FragmentSlot) {
        if (MenuItemRegistry.getInstance().isEnabled()) {
            FragmentLogger.showFragment(activity.supportFragmentManager, LandingFragment(), container.id, "")
        } else {
            FragmentLogger.showFragment(activity.supportFragmentManager, ReportHeaderFragment(), container.id, "")
        }
    }

    override fun showFragment(activity: FragmentActivity, container: ViewGroup, fragment: app.chat.model.FragmentSlot) {
        if (MenuItemRegistry.getInstance().isEnabled()) {
            FragmentLogger.showFragment(activity.supportFragmentManager, ReportHeaderFragment(), container.id, "")
        } else {
            super.showFragment(activity, container, fragment)
        }
    }

    override fun showConfirmFragment(activity: FragmentActivity, container: ViewGroup, callback: Consumer2<Boolean>) {
        val fragment = NetworkTestFragment()
        // The caller's callback is attached before the fragment is shown, so the fragment holds it
        // from the moment it is added.
        fragment.resultCallback = callback
        FragmentLogger.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun createSession(): ChatMessage {
        val c0 = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xFD)
        val c1 = oO0OOOO0.oOo00OO(byteArrayOf(), 0x36)
        val c2 = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xDB)
        val c3 = oO0OOOO0.oOo00OO(byteArrayOf(), 0x1B)
        val c4 = oO0OOOO0.oOo00OO(byteArrayOf(), 0xED)
        val c5 = oO0OOOO0.oOo00OO(byteArrayOf(), 0x25)
        val c6 = StringHelper.appendDecoded(byteArrayOf(), 0xBC, StringBuilder().append(oO0OOOO0.oOo00OO(byteArrayOf(), 0xF6)).append(oo00OOO.oo0OOo0o.o00Oo000_2.oOoOo0(oo00OOO.oo0OOo0o.ooOO0(10, 20), oo00OOO.oo0OooOO.oO0oo0O.oO0Oo0Oo)))
        val c7 = oO0OOOO0.oOo00OO(byteArrayOf(), 0xC4)
        val contentText = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xF6)
        val highlightText = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0x3B)
        // Color.parseColor throws IllegalArgumentException on an unrecognised string. A parsed
        // value of 0 (fully transparent black) skips all highlighting.
        val highlightColor = Color.parseColor(oO0OOOO0.oOo00OO(byteArrayOf(), 0xF3))
        val spannable = SpannableString(contentText)
        // Enlarge, color and style the highlighted part of the content
        if (highlightColor != 0) {
            // A negative index means the highlight text was not found, and the content is then
            // left unstyled.
            val idx = oo00OOO.oooo0OOo.ooOO0.oOooo(contentText, highlightText, 0, false, 6)
            if (idx >= 0) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, and the size is 30 dip. For a
                // highlight of length 4 at index 5, every span covers 5 to 9.
                spannable.setSpan(AbsoluteSizeSpan(30, true), idx, idx + highlightText.length, 33)
                StringHelper.setColorSpan(highlightColor, spannable, idx, idx + highlightText.length, 33)
                StringHelper.setStyleSpan(1, spannable, idx, idx + highlightText.length, 33)
            }
        }
        return ChatMessage(12, c0, c1, c2, c3, c4, c5, c6, c7, content = spannable, enabled = true)
    }
}
