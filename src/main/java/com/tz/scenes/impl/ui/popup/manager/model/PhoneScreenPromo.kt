/*
 * Defines a popup scene for the phone-screen promo. createScene builds its Segment from decoded
 * strings, with index 25 and auto-dismiss turned off. shouldShow reads a level from its argument,
 * derives a highlighted fragment from one less than that level, and stores a styled hint in
 * scene.tip before returning true. iconRes supplies the drawable, and fatherSegment gives no
 * parent section.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import com.app.scenes.R
import app.model.bundle.ItemGroup as Section
import app.cache.dao.Segment
import scenes.popup.manager.PopupScene
import app.text.named.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.text.named.Strings

class PhoneScreenPromo : PopupScene() {

    /**
     * The Segment is built from positional arguments: a leading 9, the decoded title, two blank
     * strings, three more decoded strings and two trailing blanks.
     */
    override fun createScene(): Segment {
        val title = Strings.KeyStrings.StringDecoder.decode(
            bArr = byteArrayOf(),
            scattered = 5
        )

        return Segment(
            9,
            title,
            "",
            "",
            Strings.KeyStrings.StringDecoder.decode(
                bArr = byteArrayOf(),
                scattered = 97
            ),
            Strings.KeyStrings.StringDecoder.decode(
                bArr = byteArrayOf(),
                scattered = 144
            ),
            Strings.KeyStrings.StringDecoder.decode(
                bArr = byteArrayOf(),
                scattered = 175
            ),
            "",
            ""
        ).apply {
            // These are set in apply after construction, so the Segment is still returned as the
            // result.
            index = 25
            autoDismiss = false
        }
    }

    override val iconRes: Int
        get() = R.drawable.img_pop_phone_screen

    override val fatherSegment: Section?
        get() = null

    override suspend fun shouldShow(networkId: Any?): Boolean {
        // Falls back to 4 when the argument is not a numeric string
        val level = (networkId as? String)?.toIntOrNull() ?: 4
        // The number used is the level minus one: "7" gives 6, and the default gives 3. That
        // number is placed in a StringBuilder and passed to decodeInto with key 157, and the
        // result is the fragment highlighted below.
        val first = StringHelper.decodeInto(
            byteArrayOf(),
            157,
            StringBuilder().append(level - 1)
        )

        // Highlights the count in the hint text
        scene.tip = run {
            // first is appended to the decoded prefix, so the search below normally finds it at
            // the end of header, unless the prefix already contains the same text earlier.
            val header = Strings.KeyStrings.StringDecoder.decode(
                bArr = byteArrayOf(),
                scattered = 164
            ) + first
            // Color.parseColor throws IllegalArgumentException when the decoded text is not a
            // colour it can parse.
            val messageColor = Color.parseColor(
                Base64KeyDecoder.decryptBase64(
                    bArr = byteArrayOf(),
                    scatteredFive = 149
                )
            )
            val targets = arrayOf<String?>(first)
            val spannable = SpannableString(header)
            // A transparent colour skips all styling, and the tip is then set as plain text.
            if (messageColor != Color.TRANSPARENT) {
                for (t in targets) {
                    if (t != null) {
                        val startIndex = header.indexOf(t)
                        if (startIndex < 0) {
                            // With a single target, break only means that text which is not found
                            // is left unstyled.
                            break
                        }
                        // The span covers the range from startIndex up to but not including
                        // startIndex plus the length. For example, a fragment "6" at index 19
                        // gives the range 19..20. With EXCLUSIVE_EXCLUSIVE, text inserted at
                        // either edge does not take on the style.
                        StringHelper.applyColorSpan(
                            messageColor,
                            spannable,
                            startIndex,
                            t.length + startIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        StringHelper.applyStyleSpan(
                            Typeface.BOLD,
                            spannable,
                            startIndex,
                            t.length + startIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            spannable
        }

        // The hint is updated on every call before this return.
        return true
    }

}
