/*
 * Supplies a camera-check landing scene by overriding LandingGuide hooks for its warning icon,
 * excluded ids, scene item, title and extra steps. Its text values come from decode and resolve
 * calls, each given a byte array and a key. createConfig turns one of these values into a styled
 * SpannableString note with a highlighted hint. createExtras lists three named steps, each a
 * suspending block that waits and then reports true. The id 6 is used both as the scene item's
 * first argument and as the id appended to the excluded list.
 */
package app.feature.cooling.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.common.crypto.codec.text.StringResolver.resolve
import app.util.text.SpanHelper.setColorSpan as setForegroundSpan
import app.util.text.SpanHelper.setStyleSpan
import app.binding.generated.DrawableIds as DrawableRes
import app.model.bundle.IntPair
import app.model.bundle.ItemGroup
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.model.bundle.Subscription as bundleEarly
import scenes.guide.LandingGuide
import app.crypto.base64.StringDecoder.decode
import kotlinx.coroutines.delay

class CameraCheckScenes : LandingGuide() {
    override fun getWarningIconRes(): Int =
        DrawableRes.ic_camera_function

    /**
     * A null list from super stays null, so 6 is not added. Otherwise a new list is returned with
     * 6 at the end, so [1, 2] becomes [1, 2, 6]. An existing 6 is not removed, so it can appear
     * twice.
     */
    override fun getExcludedIds(): List<Int>? {
        val list = super.getExcludedIds()
        return list?.plus(listOf(6))
    }

    override fun createConfig(): SceneItem
        {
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
            // parseColor throws IllegalArgumentException for an unrecognised colour string, so a
            // bad value makes createConfig fail rather than skip the styling.
            val hintColor = android.graphics.Color.parseColor(hintValue);
            val builder = SpannableString(bgName)
            // Enlarge, colour and bold the first occurrence of the hint in the text
            if (hintColor != Color.TRANSPARENT) {
                // indexOf matches only the first occurrence and returns -1 when the hint is
                // absent. In that case all three spans are skipped and the note stays plain text.
                val keyStart = bgName.indexOf(hint)
                if (keyStart >= 0) {
                    // The span ranges are end-exclusive: a hint of length 3 found at index 4
                    // covers characters 4 to 6. With the second argument true, the size 30 is read
                    // as density-independent pixels.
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
            // The builder is passed as the note whether or not any spans were applied.
            return SceneItem(
                6,
                id,
                name,
                cate,
                "",
                image,
                advImage,
                video,
                rate,
                note = builder
            )
        }
    override fun createTitle(): RouteInfo
        {
            return RouteInfo(
                "",
                resolve(byteArrayOf(), 0x30),
                null,
                IntPair(0, 35),
                null
            )
        }

    override fun createExtras(): ItemGroup?
        {
            return ItemGroup(
                title = decode(byteArrayOf(), 0xe1),
                description = "",
                items = ArrayList<bundleEarly>().apply {
                    // Each step suspends for 700 ms before reporting true, so the three steps hold
                    // 2100 ms of delay in total.
                    add(bundleEarly(name = decode(byteArrayOf(), 0xd7)) {
                        delay(700)
                        true
                    })
                    add(bundleEarly(name = decode(byteArrayOf(), 0x2e)) {
                        delay(700)
                        true
                    })
                    add(bundleEarly(name = decode(byteArrayOf(), 0x0a)) {
                        delay(700)
                        true
                    })
                }
            )
        }
}
