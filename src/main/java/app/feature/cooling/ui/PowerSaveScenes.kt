package app.feature.cooling.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.app.sceneslib.R
import app.model.bundle.ItemGroup
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import com.app.sceneslib.data.SpanRangeInfo
import app.model.bundle.Subscription
import scenes.guide.LandingGuide
import com.common.text.style.SpanHelper
import support.text.TextDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import app.crypto.base64.StringDecoder

class PowerSaveScenes : LandingGuide() {

    override fun createConfig() = SceneItem(
        id = 22,
        icon = StringDecoder.decrypt(byteArrayOf(), 191),
        title = TextDecoder.decrypt(byteArrayOf(), 29),
        fakeTitle = StringDecoder.decrypt(byteArrayOf(), 203),
        button = "",
        usage = TextDecoder.decrypt(byteArrayOf(), 108),
        type = StringDecoder.decrypt(byteArrayOf(), 12),
        appName = StringDecoder.decrypt(byteArrayOf(), 31),
        packageName = StringDecoder.decrypt(byteArrayOf(), 192),
        category = SceneCategory.CLEANER,
        // The key inside the content is enlarged, coloured and made bold
        highLight = run {
            val content = TextDecoder.decrypt(byteArrayOf(), 207)
            val key = StringDecoder.decrypt(byteArrayOf(), 209)
            val color = Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 100))
            val spannable = SpannableString(content)
            if (color != 0) {
                val start = content.indexOf(key)
                if (start >= 0) {
                    val end = key.length + start
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    SpanHelper.setForegroundColor(color, spannable, start, key.length + start, 33)
                    SpanHelper.setStyle(1, spannable, start, key.length + start, 33)
                }
            }
            spannable
        }
    )

    override fun createTitle() = RouteInfo(
        "",
        resolveLayout = TextDecoder.decrypt(byteArrayOf(), 90),
        null,
        textAttr = SpanRangeInfo(0, 68),
        desAttr = SpanRangeInfo(68, 114)
    )

    // Each step just waits 700 ms and reports success
    override fun createExtras(): ItemGroup {
        val courses = ArrayList<Subscription>()
        courses.add(Subscription(StringDecoder.decrypt(byteArrayOf(), 16)) { delay(700); true })
        courses.add(Subscription(StringDecoder.decrypt(byteArrayOf(), 43)) { delay(700); true })
        courses.add(Subscription(StringDecoder.decrypt(byteArrayOf(), 247)) { delay(700); true })
        return ItemGroup(TextDecoder.decrypt(byteArrayOf(), 179), "", courses)
    }

    override fun getWarningIconRes(): Int {
        return R.drawable.ic_saving_function
    }

    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(listOf(22, 2))
    }
}
