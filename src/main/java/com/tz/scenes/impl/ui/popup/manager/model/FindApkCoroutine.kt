/*
 * Builds an error text around a random number from 1 to 10, highlights that number in a decoded
 * colour and stores it on the scene; findApk always returns true.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import app.util2.SpannableHighlighter
import app.util.bytes2.concat.BuilderStringDecoder
import text.codec.cipher.impl.StringCipher

class FindApkCoroutine(private val scenes: AppRemovePopupScenes) {

    suspend fun findApk(): Boolean{
        // The same string goes into the builder and to the highlighter, so that number is the
        // highlighted span.
        val apkApp = (1..10).random().toString()
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 155, builder, apkApp)
        val error = BuilderStringDecoder.buildDecoded(byteArrayOf(), 232, builder)
        scenes.scene.error = SpannableHighlighter.highlight(
            error,
            apkApp,
            color = Color.parseColor(StringCipher.decode(byteArrayOf(), 42))
        )
        return true
    }

}
