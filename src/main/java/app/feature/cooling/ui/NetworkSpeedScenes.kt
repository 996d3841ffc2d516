/*
 * Builds the scene data a LandingGuide subclass supplies through overrides, decoding each text
 * from a byte array and an int and packing the results into SceneItem, RouteInfo and ItemGroup
 * values.
 */
package app.feature.cooling.ui

import app.scenes.lib.R
import scenes.guide.LandingGuide
import app.model.bundle.IntPair
import app.model.bundle.ItemGroup
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.model.bundle.Subscription
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import kotlinx.coroutines.delay
import support.text.TextDecoder

/**
 * 网络加速场景。
 */
class NetworkSpeedScenes : LandingGuide() {

    /**
     * Each call rebuilds every field, so the video text, which embeds a fresh random pick, can
     * differ between calls.
     */
    override fun createConfig(): SceneItem {
        val title      = StringDecoder.decode(byteArrayOf(), 100)
        val backTitle  = StringDecoder.decode(byteArrayOf(), 1)
        val bizKey     = StringDecoder.decode(byteArrayOf(), 216)
        val content    = TextDecoder.decode(byteArrayOf(), 118)
        val docTitle   = StringDecoder.decode(byteArrayOf(), 114)
        // 含 10..20 随机数的解码文本
        val videoUrl   = ByteDecoderUtil.decodeAppending(
            byteArrayOf(), 138,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 119))
                .append((10..20).random())
        )
        val catNew     = StringDecoder.decode(byteArrayOf(), 222)
        val tipRefresh = StringDecoder.decode(byteArrayOf(), 121)
        // Nine values are passed by position, and the refresh tip is passed by name as note.
        return SceneItem(
            4, title, backTitle, bizKey, "", content, docTitle, videoUrl, catNew,
            note = tipRefresh
        )
    }

    /**
     * The three IntPair spans meet end to start: 0–40, 40–120 and 120–151.
     */
    override fun createTitle(): RouteInfo =
        RouteInfo(
            "",
            TextDecoder.decode(byteArrayOf(), 114),
            IntPair(0, 40),
            IntPair(40, 120),
            IntPair(120, 151)
        )

    override fun createExtras(): ItemGroup {
        val items = mutableListOf<Subscription>()

        val firstTitle = StringDecoder.decode(byteArrayOf(), 96)
        // Because delay suspends, this block runs inside a coroutine: it waits 700 ms, then yields
        // true, as the other two blocks do.
        items += Subscription(firstTitle) {
            delay(700); true
        }

        val secondTitle = TextDecoder.decode(byteArrayOf(), 129)
        items += Subscription(secondTitle) {
            delay(700); true
        }

        val thirdTitle = TextDecoder.decode(byteArrayOf(), 161)
        items += Subscription(thirdTitle) {
            delay(700); true
        }

        val groupTitle = StringDecoder.decode(byteArrayOf(), 183)
        return ItemGroup(groupTitle, "", items)
    }

    override fun getWarningIconRes() = R.drawable.ic_networkacceleration_function
    /**
     * Stays null when the parent returns null; otherwise it appends 4 and 9 without dropping
     * duplicates, so [1, 4] becomes [1, 4, 4, 9].
     */
    override fun getExcludedIds(): List<Int>? =
        super.getExcludedIds()?.plus(listOf(4, 9))
}
