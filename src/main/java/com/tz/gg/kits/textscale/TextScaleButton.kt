/*
 * A button whose text size follows a shared scale factor: a TextScaler built from the view's
 * attributes is bound when the view attaches, and its observer is unregistered from Container's
 * text-scale service on detach, both skipped in the layout editor.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatButton

import app.sdk.core.settings.display.Container

import app.text.scale.TextScaler

/**
 *  字体大小缩放控件
 *
 *  com.tz.gg.kits.textscale.TextScaleButton
 *
 */
class TextScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    @JvmField
    val scaler: TextScaler = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            scaler.bind()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            // 解除字体缩放监听
            Container.get().textScale().unregister(scaler.scaleObserver)
        }
    }

    /**
     * Records size as the scaler's base in SP and applies it at once times the current scale, e.g.
     * 14 at scale 1.5 gives 21sp.
     */
    fun setBaseTextSize(size: Float) {
        scaler.baseTextSize = size
        scaler.unit = TypedValue.COMPLEX_UNIT_SP
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * scaler.scale)
    }
}
