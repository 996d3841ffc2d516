/*
 * Supplies one landing-guide scene: an icon, a SceneItem config with id 19, a handler that opens
 * EnvelopeTestFragment and an alternate landing that opens ActivityLauncher. createConfig fills
 * the item with decoded strings and builds a styled note with one highlighted phrase. The same id
 * 19 is added to the parent's excluded ids. listener passes the caller's finish callback to the
 * fragment before it is shown, so the fragment can report back through it.
 */
package app.feature.cooling.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.generated.DrawableIds as DrawableRes
import app.model.bundle.SceneOrder
import app.model.bundle.SceneItem
import com.app.scenes.landing.page.fragment.header.ActivityLauncher
import scenes.guide.LandingGuide
import app.core.values.ValueConsumer
import app.device.support.DialogShower
import app.crypto.base64.StringDecoder
import app.util.ByteDecoderUtil
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeSceneProvider : LandingGuide() {

    override fun getWarningIconRes(): Int = DrawableRes.ic_redpacket_function

    override fun createConfig(): SceneItem {
        // The eighth argument ends with a random whole number from 10 to 20 inclusive, so its text
        // can differ between calls.
        return SceneItem(
            19,
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 66),
            StringDecoder.decode(ByteArray(0), 169),
            StringDecoder.decode(ByteArray(0), 219),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 184),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 255),
            StringDecoder.decode(ByteArray(0), 23),
            ByteDecoderUtil.toStringWithTail(
                ByteArray(0),
                15,
                StringBuilder().append(StringDecoder.decode(ByteArray(0), 113)).append((10..20).random())
            ),
            StringDecoder.decode(ByteArray(0), 199),
            note = SpannableString(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 198)).apply {
                // Only the first occurrence of this phrase is styled, because indexOf returns the
                // earliest match.
                val highLightStr = StringDecoder.decode(ByteArray(0), 50)
                val hightLightColor =
                    Color.parseColor(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 165))
                // parseColor throws on a string it cannot parse rather than returning 0, so this
                // check only skips the fully transparent value 0x00000000.
                if (hightLightColor != 0) {
                    // If the phrase is absent, indexOf gives -1 and no spans are added.
                    var start = toString().indexOf(highLightStr)
                    if (start >= 0) {
                        // The end is exclusive: a start of 4 and a length of 3 give 7, which
                        // covers indices 4, 5 and 6.
                        val end = start + highLightStr.length
                        // The size is 30 density-independent pixels because the second argument is
                        // true; the exclusive flags stop text typed at either edge from joining
                        // the span.
                        setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        ByteDecoderUtil.applyColorSpan(
                            hightLightColor,
                            this,
                            start,
                            start + highLightStr.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ByteDecoderUtil.applyStyleSpan(
                            1,
                            this,
                            start,
                            start + highLightStr.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        )
    }

    override fun listener(
        activity: FragmentActivity,
        container: ViewGroup,
        finishCallback: ValueConsumer<Boolean>
    ) {
        EnvelopeTestFragment().apply {
            // The callback is set before the fragment is handed to DialogShower.
            this.valueConsumer = finishCallback
        }.let {
            // The fragment goes into the given container's id with an empty tag.
            DialogShower.show(activity.supportFragmentManager, it, container.id, "")
        }
    }

    override fun getExcludedIds(): List<Int>? {
        // A null list from the parent stays null; otherwise 19 is appended without removing any
        // copy already there.
        return super.getExcludedIds()?.plus(arrayOf(19).toList())
    }

    /**
     * The style argument is not read; every call shows a new ActivityLauncher.
     */
    override fun showAltLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        DialogShower
            .show(activity.supportFragmentManager, ActivityLauncher(), container.id, "")
    }

    /**
     * Starts as null, so readers must handle null.
     */
    var sceneItems: List<SceneOrder>? = null
}
