/*
 * Extends AppCompatImageView so that detaching from the window saves the current drawable and
 * clears the image. Reattaching puts the saved drawable back after checking its bitmap. Drawing is
 * wrapped so that an exception from the base draw is logged instead of propagating.
 */
package ui.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.log3.LogManager
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * Releases its drawable while detached and restores it on attach,
 * unless the drawable's bitmap is missing or recycled.
 */
class RecyclingImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    /**
     * This is set on every detach and never cleared, so each later attach tries to restore the
     * same drawable again.
     */
    private var savedDrawable: Drawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        savedDrawable?.let {
            // Only a BitmapDrawable is checked, so any other drawable type is always restored. For
            // example, a BitmapDrawable whose bitmap was recycled is not set, and the view stays
            // empty.
            var isBitmapRecycled = false
            if (it is BitmapDrawable) {
                val bitmapDrawable = it
                if (bitmapDrawable.bitmap != null) {
                    val bitmap = bitmapDrawable.bitmap
                    if (bitmap.isRecycled) {
                        isBitmapRecycled = true
                    }
                } else {
                    isBitmapRecycled = true
                }
            }
            if (!isBitmapRecycled) {
                setImageDrawable(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The drawable is saved first because setImageDrawable(null) drops the view's reference to
        // it.
        savedDrawable = drawable
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas) {
        // A failed draw is logged and the image is cleared
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            LogManager.errorWithStack(
                e, oO0OOOO0.oOo00OO(byteArrayOf(), 51)
            )
            // Once the image is cleared, later draws have no drawable to fail on.
            setImageDrawable(null)
        }
    }
}
