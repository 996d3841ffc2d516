package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import app.crypto.base64.StringDecoder
import app.util.bytes2.concat.BuilderStringDecoder
import app.util2.SpannableHighlighter

// Sets the popup title and a summary in which the random count is highlighted.
suspend fun cleanApk(scenes: AppRemovePopupScenes) {
    val randomNumber = (1..10).random()
    val formattedNumber = BuilderStringDecoder.appendDecodedAndBuild(
        byteArrayOf(),
        159,
        StringBuilder().append(randomNumber)
    )

    val summaryBuilder = StringBuilder()
    BuilderStringDecoder.appendDecodedWith(byteArrayOf(), 74, summaryBuilder, formattedNumber)
    val summaryText = BuilderStringDecoder.appendDecodedAndBuild(
        byteArrayOf(),
        150,
        summaryBuilder
    )

    scenes.popupManager.title = StringDecoder.decode(
        byteArrayOf(),
        106
    )
    scenes.popupManager.summary = SpannableHighlighter.highlight(
        summaryText,
        arrayOf(formattedNumber),
        Color.parseColor(StringDecoder.decode(byteArrayOf(), 249))
    )
}
