/*
 * A landing-guide scene with id 22 in the CLEANER category, built from decoded strings and an
 * empty fifth field. Its config note is a SpannableString with one key substring styled. Its title
 * splits decoded text into two character ranges. Its extras are three timed steps grouped under a
 * decoded heading, and the inherited excluded-ID list is extended with this scene's id and 2.
 */
package app.feature.cooling.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.app.sceneslib.R
import app.model.bundle.ItemGroup
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.model.bundle.IntPair as SpanRangeInfo
import app.model.bundle.Subscription
import scenes.guide.LandingGuide
import app.util.text.SpanHelper
import support.text.TextDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import app.crypto.base64.StringDecoder

class PowerSaveScenes : LandingGuide() {

    override fun createConfig() = SceneItem(
        22,
        StringDecoder.decrypt(byteArrayOf(), 191),
        TextDecoder.decrypt(byteArrayOf(), 29),
        StringDecoder.decrypt(byteArrayOf(), 203),
        "",
        TextDecoder.decrypt(byteArrayOf(), 108),
        StringDecoder.decrypt(byteArrayOf(), 12),
        StringDecoder.decrypt(byteArrayOf(), 31),
        StringDecoder.decrypt(byteArrayOf(), 192),
        category = SceneCategory.CLEANER,
        // The key inside the content is enlarged, coloured and made bold
        note = run {
            val content = TextDecoder.decrypt(byteArrayOf(), 207)
            val key = StringDecoder.decrypt(byteArrayOf(), 209)
            val color = Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 100))
            val spannable = SpannableString(content)
            // A parsed colour of 0 skips all styling and leaves plain content. A missing key makes
            // indexOf return -1, which also leaves the text unstyled.
            if (color != 0) {
                val start = content.indexOf(key)
                if (start >= 0) {
                    val end = key.length + start
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, and true makes 30 a dp size.
                    // For example, a four-character key found at index 5 is styled over 5 to 9.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    SpanHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    SpanHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
            spannable
        }
    )

    override fun createTitle() = RouteInfo(
        "",
        TextDecoder.decrypt(byteArrayOf(), 90),
        null,
        SpanRangeInfo(0, 68),
        SpanRangeInfo(68, 114)
    )

    // Each step just waits 700 ms and reports success
    override fun createExtras(): ItemGroup {
        val courses = ArrayList<Subscription>()
        // Because delay is used, each lambda is a suspend block and must run inside a coroutine.
        courses.add(Subscription(StringDecoder.decrypt(byteArrayOf(), 16)) { delay(700); true })
        courses.add(Subscription(StringDecoder.decrypt(byteArrayOf(), 43)) { delay(700); true })
        courses.add(Subscription(StringDecoder.decrypt(byteArrayOf(), 247)) { delay(700); true })
        return ItemGroup(TextDecoder.decrypt(byteArrayOf(), 179), "", courses)
    }

    override fun getWarningIconRes(): Int {
        return R.drawable.ic_saving_function
    }

    /**
     * A null list from super stays null rather than becoming empty. Otherwise 22 and 2 are
     * appended, and any duplicates are kept.
     */
    override fun getExcludedIds(): List<Int>? = super.getExcludedIds()?.plus(listOf(22, 2))
}
