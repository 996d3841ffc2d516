/*
 * Sets up a landing guide scene whose text includes a random count and an enlarged, coloured, bold
 * highlight, and whose landing screens are dialog fragments shown in a given container. Whether
 * ScenesManager is enabled decides which report fragment each landing path shows, and how the
 * filtered ids are refreshed. When it is disabled, the plain landing path and the id refresh fall
 * back to the base class. The scene id 12 used in the config is the same id that getExcludedIds
 * adds to the parent's list.
 */
package app.feature.cooling.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.core.values.ValueConsumer
import app.device.support.DialogShower
import app.feature.cooling.R
import app.model.bundle.IntPair
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.dravolia.landing.LandingReportFragment
import app.scenes.landing.LandingHeaderReportFragment
import app.scenes.networktest.NetworkTestFragment
import app.crypto.base64.StringDecoder
import app.util.text.SpanHelper
import support.text.TextDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.collection.ListUtils
import scenes.guide.LandingGuide

class FragmentSceneLanding :
    LandingGuide() {
    override fun createConfig(): SceneItem {
        val titleText = StringDecoder.getStr(byteArrayOf(), 30)
        val subtitleText = TextDecoder.decode(byteArrayOf(), 1)
        val detailText = TextDecoder.decode(byteArrayOf(), 70)
        val detailTextCopy = TextDecoder.decode(byteArrayOf(), 70)
        val actionText = StringDecoder.getStr(byteArrayOf(), 68)
        val hintText = TextDecoder.decode(byteArrayOf(), 248)
        // (10..20).random() picks an integer from 10 to 20 inclusive, so the count text can differ
        // on every createConfig call.
        val countText = SpanHelper.decodeInto(
            byteArrayOf(), 155,
            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 91)).append((10..20).random())
        )
        val extraText = TextDecoder.decode(byteArrayOf(), 3)
        val content = StringDecoder.getStr(byteArrayOf(), 251)
        val emphasis = TextDecoder.decode(byteArrayOf(), 237)
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a colour
        // it can parse. A parsed value of 0 (fully transparent black) skips the highlight below.
        val emphasisColor = Color.parseColor(StringDecoder.getStr(byteArrayOf(), 218))
        val styledContent = SpannableString(content)
        // Emphasise the highlighted part of the content.
        if (emphasisColor != 0) {
            // indexOf returns -1 when the emphasis text is missing, so no spans are set. An empty
            // emphasis string gives 0, and then end equals start.
            val start = content.indexOf(emphasis)
            if (start >= 0) {
                // Worked example: emphasis of length 4 found at index 5 gives spans covering
                // characters 5 to 8, with end 9 exclusive.
                val end = emphasis.length + start
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // does not join the span. The size 30 is in dip because the second argument is
                // true. The colour and bold spans below use the same range and flag.
                styledContent.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.setColorSpan(emphasisColor, styledContent, start, emphasis.length + start, 33)
                SpanHelper.setStyleSpan(1, styledContent, start, emphasis.length + start, 33)
            }
        }
        // Scene id 12 must match the id that getExcludedIds appends.
        return SceneItem(
            12,
            titleText,
            subtitleText,
            detailText,
            detailTextCopy,
            actionText,
            hintText,
            countText,
            extraText,
            note = styledContent
        )
    }

    override fun createTitle(): RouteInfo =
        RouteInfo(
            "",
            TextDecoder.decode(byteArrayOf(), 128),
            IntPair(0, 33),
            IntPair(33, 52),
            IntPair(52, 69)
        )

    override fun getWarningIconRes(): Int = R.drawable.ic_velocity_function

    override fun getExcludedIds(): List<Int>? {
        // The safe call returns null if the parent list is null. Otherwise 12 is appended even if
        // it is already present.
        return super.getExcludedIds()?.plus(
                mutableListOf(
                    12
                )
            )
    }

    override fun listener(
        ca: FragmentActivity,
        fl: ViewGroup,
        listener: ValueConsumer<Boolean>
    ) {
        // The test fragment reports its Boolean result straight to the caller's listener.
        val fragment = NetworkTestFragment().apply {
            resultListener = listener
        }
        DialogShower
            .show(ca.supportFragmentManager, fragment, fl.id, "")
    }

    override fun showLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        visibleData: ScenesLandingStyle
    ) {
        // When enabled, the header report replaces the default landing entirely. That same
        // fragment is the disabled-case fallback in showAltLanding.
        if (ScenesManager.getInstance().isEnabled()) {
            DialogShower.show(
                activity.supportFragmentManager,
                LandingHeaderReportFragment(), container.id, ""
            )
        } else super.showLanding(activity, container, visibleData)
    }

    override fun showAltLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        visibleData: ScenesLandingStyle
    ) {
        // Both branches show a fragment in the container. Only the fragment class depends on the
        // enabled flag.
        if (ScenesManager.getInstance().isEnabled()) {
            DialogShower.show(
                activity.supportFragmentManager,
                LandingReportFragment(), container.id, ""
            )
        } else
            DialogShower
                .show(
                    activity.supportFragmentManager,
                    LandingHeaderReportFragment(),
                    container.id,
                    ""
                )
    }

    override fun refreshFilteredIds(): List<Int> {
        if (ScenesManager.getInstance().isEnabled()) {
            val previous = getRecentIds()
            // Keeps at most one randomly chosen recent id. An empty recent list yields an empty
            // result.
            return ListUtils.shuffled(previous).take(1)
        } else {
            return super.refreshFilteredIds()
        }
    }
}
