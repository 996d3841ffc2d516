/*
 * Defines a popup scene for the Wi-Fi disconnect promo. createScene decodes the title, button and
 * disable texts, builds a promo line whose second part is coloured, and returns a Segment with
 * index 26. startCheck runs ConditionRunner and reports false through the callback whatever the
 * check found. getImageRes gives the drawable, and accepts returns true for every value, null
 * included.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.app.scenes.R
import com.app.scenes.impl.ui.popup.condition.runner.impl.ConditionRunner
import app.cache.dao.Segment
import scenes.popup.manager.PopupScene
import app.data.BiConsumer
import app.text.named.Base64KeyDecoder
import app.util.bytes2.StringHelper
import core.task.api.Task
import app.text.named.Strings

class WifiDisconnectPromo : PopupScene() {

    override fun createScene(): Segment {
        val titleStr = Strings.KeyStrings.StringDecoder.decode(
            bArr = byteArrayOf(),
            scattered = 232
        )
        val buttonTextStr = Base64KeyDecoder.decryptBase64(
            bArr = byteArrayOf(),
            scatteredFive = 155
        )
        val disableStr = Base64KeyDecoder.decryptBase64(
            bArr = byteArrayOf(),
            scatteredFive = 92
        )
        val decode = Strings.KeyStrings.StringDecoder.decode(
            bArr = byteArrayOf(),
            scattered = 66
        )

        val promoFirst = Strings.KeyStrings.StringDecoder.decode(
            bArr = byteArrayOf(),
            scattered = 14
        )
        val promoSecond = Base64KeyDecoder.decryptBase64(
            bArr = byteArrayOf(),
            scatteredFive = 196
        )

        // The span offsets below assume the joined text is promoFirst followed directly by
        // promoSecond.
        val promoStr = StringHelper.joinStrings(promoFirst, promoSecond)
        // Colours the second part of the promo text
        val promoSpan = SpannableString(promoStr).apply {
            val style = ForegroundColorSpan(
                Color.parseColor(
                    Strings.KeyStrings.StringDecoder.decode(
                        bArr = byteArrayOf(),
                        scattered = 70
                    )
                )
            )
            // For example, a 10-character promoFirst and a 5-character promoSecond give a coloured
            // range of 10..15. With INCLUSIVE_EXCLUSIVE, text inserted at the start of that range
            // joins the colour and text inserted at its end does not. setSpan throws if the end is
            // past the text length.
            setSpan(style, promoFirst.length, promoSecond.length + promoFirst.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val promoBtnText = ""

        val promoBtnDisable = ""

        // The leading 2 comes first, followed by the decoded strings, a blank fourth slot and the
        // two blank promo button texts.
        return Segment(
            2,
            titleStr,
            buttonTextStr,
            "",
            disableStr,
            decode,
            promoSpan,
            promoBtnText,
            promoBtnDisable
        ).apply {
            index = 26
        }
    }

    override fun startCheck(callback: BiConsumer<Task, Boolean>): Task {
        // The check result is always passed on as false
        return ConditionRunner.start(object : BiConsumer<Task, Boolean> {
            override fun accept(task: Task, passed: Boolean) {
                callback.accept(task, false)
            }
        })
    }

    override fun getImageRes(): Int {
        return R.drawable.news_tp_pop_wifi_disconnect
    }

    override fun accepts(value: Any?): Boolean {
        return true
    }

}
