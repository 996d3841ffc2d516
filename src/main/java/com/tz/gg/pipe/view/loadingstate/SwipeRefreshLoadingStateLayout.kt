/*
 * A SwipeRefreshLayout that also owns an empty-state view and an error-state view, each wrapped in
 * a StateHolder, and sends clicks on them to an OnReloadingListener. The init block reads styled
 * attributes to choose each view's layout, icon and text, then hides both. After the superclass
 * has measured and laid out its children, onMeasure and onLayout measure those two views again and
 * place them centered horizontally below the top padding. Each setRefreshing call hides both state
 * views, except during onRestoreInstanceState, when restoringState suppresses that.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.util.view.ext.visibility.gone
import app.router.R
import z.hol.loadingstate.LoadingStateLayout

open class SwipeRefreshLoadingStateLayout(
    context: Context, attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {
    /**
     * Receives onEmptyReload or onErrorReload from reloadClickListener; while null, clicks on the
     * state views do nothing.
     */
    var onReloadingListener: LoadingStateLayout.OnReloadingListener? = null
    /**
     * True only inside onRestoreInstanceState, so that setRefreshing leaves the state views as
     * they are.
     */
    private var restoringState = false

    var emptyView: StateHolder
    var errorView: StateHolder

    /**
     * Must stay declared above init, because initializers run in source order; placed below, it
     * would still be null when init attaches it. Views are matched by identity with the two root
     * views, and any other view is ignored.
     */
    private val reloadClickListener = View.OnClickListener {
        when (it) {
            emptyView.rootView -> onReloadingListener?.onEmptyReload()
            errorView.rootView -> onReloadingListener?.onErrorReload()
        }
    }

    init {
        // read attributes
        context.obtainStyledAttributes(
            attrs, R.styleable.SwipeRefreshLoadingStateLayout, R.attr.loadingStateStyle, 0
        ).apply {
            // layoutId
            val emptyLayoutId = getResourceId(
                R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, R.layout.sls__layout_state_view
            )
            // Both attributes fall back to the same layout resource, but each holder inflates its
            // own instance.
            val errorLayoutId = getResourceId(
                R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, R.layout.sls__layout_state_view
            )

            // inflate state view
            val inflater = LayoutInflater.from(context)
            // Passing this as the parent with attachToRoot false gives the view params from
            // generateLayoutParams(attrs), which are SwipeLayoutParams, without adding it as a
            // child.
            emptyView = StateHolder(inflater.inflate(emptyLayoutId, this@SwipeRefreshLoadingStateLayout, false))
            errorView = StateHolder(inflater.inflate(errorLayoutId, this@SwipeRefreshLoadingStateLayout, false))
            emptyView.rootView.setOnClickListener(reloadClickListener)
            errorView.rootView.setOnClickListener(reloadClickListener)

            // set ui
            getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0).takeIf { it != 0 }?.let {
                // An icon is applied only for a nonzero resource id; if the layout has no
                // android.R.id.icon, iconView is null and the call is skipped.
                emptyView.iconView?.setImageResource(it)
            }
            // Null or empty text is ignored, so the inflated layout keeps its own text.
            getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)?.takeIf { it.isNotEmpty() }?.let {
                emptyView.textView?.text = it
            }
            getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0).takeIf { it != 0 }?.let {
                errorView.iconView?.setImageResource(it)
            }
            getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)?.takeIf { it.isNotEmpty() }?.let {
                errorView.textView?.text = it
            }
        }.recycle()

        // misc
        isSaveEnabled = false
        // Saving is disabled both for this view and for saves dispatched from its parent.
        isSaveFromParentEnabled = false

        // Both state views start out gone.
        hideStateViews()
    }

    /**
     * Defaults to wrap_content SwipeLayoutParams, so every child has the margins that onLayout
     * reads.
     */
    override fun generateDefaultLayoutParams() = SwipeLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return SwipeLayoutParams(context, attrs)
    }

    /**
     * Params of another type are replaced by SwipeLayoutParams built from them, which keep their
     * width and height.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams) =
        if (checkLayoutParams(p)) p else SwipeLayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p != null && p is SwipeLayoutParams

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val parentWidth = measuredWidth
        measuredHeight

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == emptyView.rootView || child == errorView.rootView) {
                val lp = child.layoutParams as SwipeLayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // The view is centered across the full measured width, and the padding is not
                // subtracted. With a width of 1080 and a child 600 wide, x = 240; a child wider
                // than the parent gets x = 0.
                val x = if (parentWidth > childWidth) (parentWidth - childWidth) / 2 else 0
                child.layout(
                    x + lp.leftMargin,
                    paddingTop + lp.topMargin,
                    x + lp.leftMargin + childWidth,
                    paddingTop + lp.topMargin + childHeight
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == emptyView.rootView || child == errorView.rootView) {
                val lp = child.layoutParams
                // For MATCH_PARENT, the spec is EXACTLY the inner size; for any other value it is
                // AT_MOST that size. For example, a width of 1080 with 24 padding on each side
                // allows at most 1032.
                val childWidthMeasureSpec = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
                    View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                val childHeightMeasureSpec = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
                    View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, childWidthMeasureSpec),
                    View.MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, childHeightMeasureSpec)
                )
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        // The current refreshing flag is read before super restores state and is then reapplied,
        // so restoring does not change the spinner.
        val isRefreshing = isRefreshing
        super.onRestoreInstanceState(state)
        setRefreshing(isRefreshing)
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Refreshing in either direction hides both state views.
        super.setRefreshing(refreshing)
        // state views are left untouched while the instance state is being restored
        if (!restoringState) {
            hideStateViews()
        }
    }

    private fun hideStateViews() {
        emptyView.rootView.gone()
        errorView.rootView.gone()
    }

    class SwipeLayoutParams : MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: LayoutParams) : super(source)
    }

    class StateHolder(val rootView: View) {
        /**
         * Both lookups return null when the inflated layout lacks android.R.id.text1 or
         * android.R.id.icon, which the ?. calls in init tolerate.
         */
        var textView: TextView? = rootView.findViewById(android.R.id.text1)
        var iconView: ImageView? = rootView.findViewById(android.R.id.icon)
    }
}
