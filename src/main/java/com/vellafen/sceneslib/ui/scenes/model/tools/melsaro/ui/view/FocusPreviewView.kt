/*
 * An image view that starts hidden and reads three drawable resource ids from layout attributes:
 * one for focusing, one for focus success and one for focus failure. Construction throws if any of
 * the three is absent. Two setters can later replace the focusing and success ids.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import app.ui.cleanup.R

class FocusPreviewView : androidx.appcompat.widget.AppCompatImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val showin = AnimationUtils.loadAnimation(getContext(), R.anim.focusview_show)
        val mDisapear = Handler()
        // Starts hidden, so nothing is drawn until a caller changes the visibility.
        this.visibility = View.GONE
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView)
        // getResourceId returns the -1 fallback when the attribute is absent, which is the value
        // the check below compares against.
        focusImg = typedArray.getResourceId(R.styleable.FocusImageView_focus_focusing_id, -1)
        focusSucceedImg = typedArray.getResourceId(R.styleable.FocusImageView_focus_success_id, -1)
        focusFailImg = typedArray.getResourceId(R.styleable.FocusImageView_focus_fail_id, -1)
        // Recycling comes after all three reads, because the typed array must not be read once it
        // is recycled.
        typedArray.recycle()
        // All three focus images must be set in the layout attributes
        if (focusImg == -1 || focusSucceedImg == -1 || focusFailImg == -1) {
            // Throwing here aborts construction, so a layout missing any of the attributes fails
            // as soon as it is inflated.
            throw RuntimeException(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 114))
        }
    }
    
    private val defaultFocusImg = -1
    /**
     * Property initializers run before the constructor body, so these -1 values are set first and
     * the constructor's assignments then replace them.
     */
    private var focusImg = defaultFocusImg
    private var focusSucceedImg = defaultFocusImg
    private var focusFailImg = defaultFocusImg

    /**
     * Stores the id as given, with no -1 check and no redraw.
     */
    fun setFocusImg(focusImg: Int) {
        this.focusImg = focusImg
    }

    fun setFocusSucceedImg(focusSucceedImg: Int) {
        this.focusSucceedImg = focusSucceedImg
    }
    
}
