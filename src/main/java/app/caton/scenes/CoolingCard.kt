/*
 * Builds a guide card for the BaseGuide base class. createSession assembles a ChatMessage from
 * decoded strings and restyles the first match of one string inside the body text.
 * showConfirmFragment mounts a CoolDownFragment into the supplied root view and wires the toggle
 * callback through. The remaining overrides supply the icon, the extended exclusion list and the
 * segment ranges.
 */
package app.caton.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.generated.DrawableIds
import app.chat.model.ChatMessage
import app.chat.model.IntPair
import app.chat.model.SyncEntry
import app.cooldown.viewmodel.CoolDownFragment
import app.crash.FragmentLogger
import app.crypto.base64.StringDecoder
import app.data.Consumer2
import app.guide.ui.BaseGuide
import app.crypto.keys.KeyStrings

class CoolingCard : BaseGuide() {
    override fun createSession(): ChatMessage {
        val empty = KeyStrings.decode(
            byteArrayOf(),
            177
        )
        val title = StringDecoder.decode(byteArrayOf(), 108)
        val funcDescription = StringDecoder.decode(byteArrayOf(), 23)
        val hints = KeyStrings.decode(
            byteArrayOf(),
            228
        )
        val prefix = StringDecoder.decode(byteArrayOf(), 212)
        val typeText = StringDecoder.decode(byteArrayOf(), 11)
        val weatherStatusText = StringDecoder.decode(byteArrayOf(), 216)
        val refText = KeyStrings.decode(byteArrayOf(), 243)
        val body = StringDecoder.decode(byteArrayOf(), 254)
        val contentStr = KeyStrings.decode(byteArrayOf(), 144)
        // Color.parseColor throws IllegalArgumentException on unparseable text, so a bad decoded
        // color aborts the whole message build.
        val defaultColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 87))
        // The displayed text is body alone, so the other decoded strings appear only as
        // ChatMessage fields.
        val content =  body
        val finalString = content

        val spannableString = SpannableString(finalString)
        // A fully transparent color skips all highlighting and leaves the body unstyled.
        if (defaultColor != Color.TRANSPARENT) {
            // Only the first occurrence is styled; indexOf returns -1 when absent, and then the
            // spans are skipped.
            val startIndex = finalString.indexOf(contentStr)
            if (startIndex >= 0) {
                // The end index is exclusive, e.g. start 5 and length 3 style characters 5 to 7.
                val endIndex = startIndex + contentStr.length

                // 设置字号和颜色
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true), // true 表示以 dp 为单位
                    startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(defaultColor),
                    startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 设置加粗
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return ChatMessage(
            role = 2, icon = empty, title = title, time = funcDescription, key = hints,
            type = prefix, summary = typeText, suggestion = weatherStatusText,
            source = refText, targetTemp = 0L, userThumb = null,
            content = spannableString, isClickable = false, isCityReady = false,
        )
    }

    override fun showConfirmFragment(
        activity: FragmentActivity,
        rootView: ViewGroup,
        onToggle: Consumer2<Boolean>
    ) {
        val fragment = CoolDownFragment()
        // The callback is set before the fragment is shown, so it is in place for the fragment's
        // first toggle.
        fragment.toggleCallback = onToggle
        // rootView.id is the container id, so the root view needs an id for the fragment to
        // attach.
        FragmentLogger.showFragment(
            activity.supportFragmentManager,
            fragment,
            rootView.id,
            ""
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // This adds to the base list instead of replacing it, keeping every inherited exclusion;
        // apply returns that same list.
        return super.getExcludedIds().apply {
            addAll(listOf(2, 13))
        }
    }

    override fun getIconResId() = DrawableIds.ic_cooling_function

    /**
     * The second range's end evaluates to 92.
     */
    override fun createSegments(): SyncEntry = SyncEntry(
        "", noKey = KeyStrings.decode(
            byteArrayOf(),
            160
        ),
        null, IntPair(0, 66), IntPair(66, 12+80)
    )
}
