package com.tz.gg.zz.lock.v.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow set up from properties: its content is [contentView] or the layout [layoutId]
 * inflated in [context]; [onViewListener] sets up the content once it is made, [anchorListener] is
 * told when it is shown at an anchor, [onDismissListener] when it closes. With
 * [backgroundDimEnable] the window behind it is dimmed while it shows.
 */
class EasyPopup {
    var context: Context? = null
    var contentView: View? = null
    var layoutId: Int = 0
    var focusable: Boolean = true
    var focusAndOutsideEnable: Boolean = true
    var focusAndOutsideEnabled: Boolean
        get() = focusAndOutsideEnable
        set(value) { focusAndOutsideEnable = value }
    var backgroundDimEnable: Boolean = false
    var dimAmount: Float = 0.7f
    var onViewListener: OnViewListener? = null
    var anchorListener: OnAnchorListener? = null
    var onDismissListener: PopupWindow.OnDismissListener? = null

    var popupWindow: PopupWindow? = null
        private set

    fun interface OnViewListener {
        fun initViews(view: View, popup: EasyPopup)
    }

    fun interface OnAnchorListener {
        fun onShown(anchor: View, popup: EasyPopup)
    }

    fun createPopup(): EasyPopup {
        val ctx = context ?: throw IllegalStateException("EasyPopup needs a context")
        val view = contentView ?: LayoutInflater.from(ctx).inflate(layoutId, null)
        contentView = view
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isFocusable = focusable && focusAndOutsideEnable
        window.isOutsideTouchable = focusAndOutsideEnable
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setOnDismissListener {
            setDim(false)
            onDismissListener?.onDismiss()
        }
        popupWindow = window
        onViewListener?.initViews(view, this)
        return this
    }

    fun build(): EasyPopup = createPopup()

    fun showAsDropDown(anchor: View, xOff: Int = 0, yOff: Int = 0) {
        val window = popupWindow ?: createPopup().popupWindow!!
        window.showAsDropDown(anchor, xOff, yOff)
        setDim(true)
        anchorListener?.onShown(anchor, this)
    }

    /**
     * Shows the popup by [anchor]: [yGravity] 0 centre, 1 above, 2 below, 3 top edges aligned, 4 bottom edges
     * aligned; [xGravity] 0 centre, 1 left of it, 2 right of it, 3 left edges aligned, 4 right edges aligned.
     */
    fun showAtAnchorView(anchor: View, yGravity: Int, xGravity: Int, x: Int = 0, y: Int = 0) {
        val window = popupWindow ?: createPopup().popupWindow!!
        val content = window.contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = content.measuredWidth
        val h = content.measuredHeight
        val xOff = when (xGravity) {
            1 -> -w
            2 -> anchor.width
            3 -> 0
            4 -> anchor.width - w
            else -> (anchor.width - w) / 2
        }
        val yOff = when (yGravity) {
            1 -> -(anchor.height + h)
            2 -> 0
            3 -> -anchor.height
            4 -> -h
            else -> -(anchor.height + h) / 2
        }
        window.showAsDropDown(anchor, xOff + x, yOff + y)
        setDim(true)
        anchorListener?.onShown(anchor, this)
    }

    fun isShowing(): Boolean = popupWindow?.isShowing == true

    fun dismiss() {
        popupWindow?.dismiss()
    }

    private fun setDim(on: Boolean) {
        if (!backgroundDimEnable) return
        val activity = context as? Activity ?: return
        val params = activity.window.attributes
        params.alpha = if (on) 1f - dimAmount else 1f
        activity.window.attributes = params
    }
}
