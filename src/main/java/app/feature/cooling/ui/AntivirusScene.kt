/*
 * Supplies an antivirus landing scene to the LandingGuide base class by overriding its factory
 * methods. createConfig builds a SceneItem with id 23 and a note in which a keyword is enlarged,
 * colored and styled. getExcludedIds adds that same id 23 to the parent's exclusions. createTitle
 * and createExtras build a header and a group of three timed steps, and every text is decoded
 * again on each call.
 */
package app.feature.cooling.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.text.codec.EncodedStringResolver
import app.util.text.SpanHelper
import app.binding.generated.DrawableIds as DrawableRes
import app.model.bundle.IntPair
import app.model.bundle.ItemGroup
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.model.bundle.Subscription
import scenes.guide.LandingGuide
import kotlinx.coroutines.delay as delayFor
import com.vellafen.sceneslib.entity.SceneCategory
import app.crypto.base64.StringDecoder

class AntivirusScene : LandingGuide() {
    override fun getWarningIconRes(): Int = DrawableRes.ic_antivirus_function

    override fun createConfig(): SceneItem {
        val content = StringDecoder.decode(byteArrayOf(), 210)
        val keyword = StringDecoder.decode(byteArrayOf(), 58)
        // Color.parseColor throws IllegalArgumentException if the resolved string is not a
        // recognized color, so a bad value makes the whole config build fail.
        val highlightColor = Color.parseColor(EncodedStringResolver.resolve(byteArrayOf(), 134))
        val text = SpannableString(content)
        // Highlight the keyword inside the content text
        if (highlightColor != 0) {
            // indexOf finds only the first occurrence, so later repeats of the keyword stay
            // unstyled; a result of -1 adds no spans.
            val start = content.indexOf(keyword)
            if (start >= 0) {
                // The end index is exclusive: a 4-character keyword at index 10 covers characters
                // 10 through 13.
                val end = keyword.length + start
                // The size of 30 is in dp because the second argument is true; flag 33 is
                // Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at the end of the range takes
                // on the span.
                text.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.setColorSpan(highlightColor, text, start, keyword.length + start, 33)
                SpanHelper.setStyleSpan(1, text, start, keyword.length + start, 33)
            }
        }
        return SceneItem(
            23,
            EncodedStringResolver.resolve(byteArrayOf(), 145),
            EncodedStringResolver.resolve(byteArrayOf(), 234),
            StringDecoder.decode(byteArrayOf(), 200),
            "",
            StringDecoder.decode(byteArrayOf(), 126),
            StringDecoder.decode(byteArrayOf(), 46),
            StringDecoder.decode(byteArrayOf(), 249),
            EncodedStringResolver.resolve(byteArrayOf(), 249),
            category = SceneCategory.CLEANER,
            note = text
        )
    }

    /**
     * If the parent returns null, the result stays null; otherwise id 23, which matches the
     * SceneItem id, is appended in a new list.
     */
    override fun getExcludedIds(): List<Int>? = super.getExcludedIds()?.plus(mutableListOf(23))

    override fun createTitle(): RouteInfo {
        return RouteInfo(
            name = "",
            title = StringDecoder.decode(byteArrayOf(), 82),
            primary = null,
            secondary = IntPair(0, 63),
            fallback = IntPair(63, 93)
        )
    }

    override fun createExtras(): ItemGroup {
        val list = mutableListOf<Subscription>()

        list.add(
            Subscription(
                StringDecoder.decode(byteArrayOf(), 53),
            ) {
                // Each step suspends for 700 ms and then reports true, so it takes at least that
                // long before it counts as done.
                delayFor(700L)
                true
            })

        list.add(
            Subscription(
                EncodedStringResolver.resolve(byteArrayOf(), 205),
            ) {
                delayFor(700L)
                true
            })

        list.add(
            Subscription(
                StringDecoder.decode(byteArrayOf(), 87),
            ) {
                delayFor(700L)
                true
            })
        // The group holds the three steps in the order they were added.
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 65), "", list)
    }

}
