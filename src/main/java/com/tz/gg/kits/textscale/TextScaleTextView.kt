/*
 * A text view with the same text-scale behavior as TextScaleButton: its TextScaler is bound on
 * attach and its observer unregistered from Container's text-scale service on detach, both skipped
 * in the layout editor. Each attach and detach also writes an error-level log entry, and the
 * companion's init makes one decode call when the class loads.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import app.crypto.base64.StringDecoder

import app.text.codec.EncodedStringResolver

import app.log4.Logs

import app.sdk.core.settings.display.Container

import app.text.scale.TextScaler

/**
 *  字体大小缩放控件
 *
 *  com.tz.gg.kits.textscale.TextScaleTextView
 *
 */
class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        init {
            // 类加载时解码一次字符串
            StringDecoder.decode(byteArrayOf(), 8)
        }
    }

    @JvmField
    val scaler: TextScaler = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs before the edit-mode check, so this entry is also written in layout previews.
        Logs.logError(
            EncodedStringResolver.resolve(byteArrayOf(), 122),
            EncodedStringResolver.resolve(byteArrayOf(), 119)
        )
        if (!isInEditMode) {
            scaler.bind()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Like the attach entry, this is written even in edit mode.
        Logs.logError(
            EncodedStringResolver.resolve(byteArrayOf(), 44),
            StringDecoder.decode(byteArrayOf(), 149)
        )
        if (!isInEditMode) {
            // 解除字体缩放监听
            Container.get().textScale().unregister(scaler.scaleObserver)
        }
    }

    /**
     * Same as TextScaleButton.setBaseTextSize: base kept in SP and applied immediately times the
     * current scale.
     */
    fun setBaseTextSize(size: Float) {
        scaler.baseTextSize = size
        scaler.unit = TypedValue.COMPLEX_UNIT_SP
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * scaler.scale)
    }

}
