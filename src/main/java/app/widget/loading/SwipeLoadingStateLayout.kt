/*
 * Extends a pull-to-refresh container with two state panels, one for an empty result and one for
 * an error. Both are inflated from styleable attributes, with their icon and text filled in at
 * construction. Clicks on either panel go to onReloadingListener as onEmptyClick or onErrorClick.
 * The panels are inflated unattached, so a caller has to add emptyView.view or errorView.view as a
 * child. Once added, onMeasure remeasures them inside the padding and onLayout centres them
 * horizontally below the top padding.
 */
package app.widget.loading

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.core.android.view.ext.log.AdLogUtil
import com.ui.kit.statelayout.R
import requestParams.listener.reload.AdListener

/**
 * using : 具备状态显示能力、具备下拉刷新功能布局
 */
open class SwipeLoadingStateLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    lateinit var emptyView: StateView

    lateinit var errorView: StateView

    var onReloadingListener: AdListener? = null

    /**
     * Matches by identity against the two panel roots. Clicks on any other view are ignored, and
     * nothing happens while no listener is set.
     */
    private val clickListener: View.OnClickListener =
        View.OnClickListener { v ->
            if (v == emptyView.view) {
                onReloadingListener?.onEmptyClick()
            } else if (v == errorView.view) {
                onReloadingListener?.onErrorClick()
            }
        }

    /**
     * True only while onRestoreInstanceState runs, so setRefreshing can skip logging when the
     * saved refresh state is reapplied.
     */
    private var restoring = false

    init {
        val a = context.obtainStyledAttributes(
            attrs,
                R.styleable.SwipeRefreshLoadingStateLayout,
            R.attr.loadingStateStyle,  /* default style*/
            0
        )

        // Both panels fall back to the same layout when the attribute is absent, but each is
        // inflated separately, so they are distinct views.
        val emptyViewId =
            a.getResourceId(
                    R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
                R.layout.sls__layout_state_view
            )
        val errorViewId =
            a.getResourceId(
                    R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
                R.layout.sls__layout_state_view
            )
        val mInflater = LayoutInflater.from(context)
        // With a root but attachToRoot false, the panel gets layout params from
        // generateLayoutParams(attrs), a StateLayoutParams, without being added as a child.
        emptyView =
            StateView(
                (mInflater.inflate(
                    emptyViewId,
                    this,
                    false ))
            )
        errorView =
            StateView(
                (mInflater.inflate(
                    errorViewId,
                    this,
                    false ))
            )

        emptyView.view.setOnClickListener(clickListener)
        errorView.view.setOnClickListener(clickListener)

        val emptyIcon =
            a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        // An id of 0 means the attribute is absent, so the layout's own icon stays. The icon is
        // also skipped when the layout has no android.R.id.icon view.
        if (emptyIcon != 0) {
            if (emptyView.imageView != null)
                emptyView.imageView!!.setImageResource(emptyIcon)
        }
        val emptyText =
            a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        // Null or empty text leaves the layout's own text in place.
        if (!emptyText.isNullOrEmpty()) {
            emptyView.textView?.setText(emptyText)
        }
        val errorIcon =
            a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (errorIcon != 0) {
            if (errorView.imageView != null)
                errorView.imageView!!.setImageResource(errorIcon)
        }
        val errorText =
            a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (!errorText.isNullOrEmpty()) {
            errorView.textView?.setText(errorText)
        }
        a.recycle()

        // Turns off saving for this view and for dispatch from its parent, so the hierarchy does
        // not save or restore this layout's instance state.
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        AdLogUtil.logView(emptyView.view)
        AdLogUtil.logView(errorView.view)
    }

    /**
     * Only StateLayoutParams pass. Anything else is wrapped by generateLayoutParams(p), which
     * keeps width and height while margins start at 0.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p != null && p is StateLayoutParams
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (!checkLayoutParams(p)) StateLayoutParams(p) else p
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val realWidth = measuredWidth
        val realHeight = measuredHeight

        val childCount = childCount

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView.view || child == errorView.view) {
                // The cast holds because checkLayoutParams admits only StateLayoutParams.
                val realParams = child.layoutParams as StateLayoutParams
                val cw = child.measuredWidth
                val ck = child.measuredHeight
                val dw = realWidth - cw
                // Example: a layout 1080 wide and a panel 600 wide give dw 480 and gap 240, so the
                // panel spans leftMargin+240 to leftMargin+840. A wider panel gets gap 0.
                // paddingLeft is not added to the x position.
                val gap =
                    if (dw > 0) dw / 2 else 0

                //摆放child
                child.layout(
                    realParams.leftMargin + gap,
                    paddingTop + realParams.topMargin,
                    realParams.leftMargin + gap + cw,
                    paddingTop + realParams.topMargin + ck
                )
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val childCount = childCount

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // super has already measured this layout, so each panel is remeasured against that
            // size minus padding.
            if (child == emptyView.view || child == errorView.view) {
                val params  = child.layoutParams
                val width = params.width
                // MATCH_PARENT fills the space exactly. Any other value, fixed sizes included,
                // becomes AT_MOST the space. Example: width 1080 with 16 padding per side gives
                // 1048.
                val widthSpec = if (width == ViewGroup.LayoutParams.MATCH_PARENT)
                    MeasureSpec.EXACTLY
                else
                    MeasureSpec.AT_MOST
                val w = MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, widthSpec)
                val height = params.height
                val heightSpec = if (height == ViewGroup.LayoutParams.MATCH_PARENT)
                    MeasureSpec.EXACTLY
                else
                    MeasureSpec.AT_MOST
                val h = MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, heightSpec)
                child.measure(w, h)
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoring = true
        // Captures the current refresh state before super restores, then reapplies it.
        val refres = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refres
        restoring = false
    }

    /**
     * Every refresh change logs both panels, except while restoring.
     */
    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoring) {
            AdLogUtil.logView(emptyView.view)
            AdLogUtil.logView(errorView.view)
        }
    }

    /**
     * Holds a panel root and its optional text1 and icon children. Either child is null when the
     * layout lacks that id.
     */
    class StateView(val view: View) {
        var textView: TextView? = null
        var imageView: ImageView? = null

        init {
            this.textView = view.findViewById(android.R.id.text1)
            this.imageView = view.findViewById(android.R.id.icon)
        }
    }

    /**
     * The three constructors match the generateLayoutParams overloads and
     * generateDefaultLayoutParams above.
     */
    class StateLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(p: ViewGroup.LayoutParams?) : super(p)

        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

        constructor(width: Int, height: Int) : super(width, height)
    }
}
