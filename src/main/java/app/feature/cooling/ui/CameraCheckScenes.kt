package app.feature.cooling.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.common.crypto.codec.text.StringResolver.resolve
import app.common.text.span.SpanHelper.setForegroundSpan
import app.common.text.span.SpanHelper.setStyleSpan
import app.scenes.lib.DrawableRes
import app.model.bundle.IntPair
import app.model.bundle.ItemGroup
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.scenes.lib.bundle.bundleEarly
import scenes.guide.LandingGuide
import app.crypto.base64.StringDecoder.decode
import kotlinx.coroutines.delay

class CameraCheckScenes : LandingGuide() {
    override val warningIconRes: Int
        get() = DrawableRes.ic_camera_function

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(listOf(6))
        return list
    }

    override val config: SceneItem
        get() {
            val id = decode(byteArrayOf(), 0xFE)
            val name = resolve(byteArrayOf(), 0xDA)
            val cate = decode(byteArrayOf(), 0x2A)
            val image =
                resolve(byteArrayOf(), 0x42)
            val advImage = decode(byteArrayOf(), 0x2E)
            val video = decode(byteArrayOf(), 0x4F)
            val rate = resolve(byteArrayOf(), 6)
            val bgName =
                resolve(byteArrayOf(), 0x16)
            val hintValue =
                resolve(byteArrayOf(), 0xA9)
            val hint = decode(byteArrayOf(), 0x44)
            val hintColor = android.graphics.Color.parseColor(hintValue);
            val builder = SpannableString(bgName)
            // Enlarge, colour and bold the first occurrence of the hint in the text
            if (hintColor != Color.TRANSPARENT) {
                val keyStart = bgName.indexOf(hint)
                if (keyStart >= 0) {
                    builder.setSpan(
                        AbsoluteSizeSpan(30, true),
                        keyStart,
                        keyStart + hint.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setForegroundSpan(
                        hintColor, builder, keyStart, keyStart + hint.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setStyleSpan(
                        android.graphics.Typeface.BOLD, builder, keyStart, keyStart + hint.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return SceneItem(
                type = 6,
                id = id,
                name = name,
                category = cate,
                subCategory = "",
                image = image,
                advImage = advImage,
                video = video,
                rate = rate,
                introduction = builder
            )
        }
    override val title: RouteInfo
        get() {
            return RouteInfo(
                code = "",
                name = resolve(byteArrayOf(), 0x30),
                null,
                part2Start = IntPair(0, 35),
                null
            )
        }

    override val extra: ItemGroup?
        get() {
            return ItemGroup(
                title = decode(byteArrayOf(), 0xe1),
                note = "",
                contents = ArrayList<bundleEarly>().apply {
                    add(bundleEarly(id = decode(byteArrayOf(), 0xd7)) {
                        delay(700)
                        true
                    })
                    add(bundleEarly(id = decode(byteArrayOf(), 0x2e)) {
                        delay(700)
                        true
                    })
                    add(bundleEarly(id = decode(byteArrayOf(), 0x0a)) {
                        delay(700)
                        true
                    })
                }
            )
        }
}
