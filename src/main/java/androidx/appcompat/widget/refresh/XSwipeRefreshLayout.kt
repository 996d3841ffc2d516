/*
 * A swipe-to-refresh container that also drives paging: after inflation it adopts a LoadController
 * child and registers itself as that child's parent. The child reports scrolls back through
 * onLoadScrolled. When the child says loading is possible and the state is NORMAL, the state
 * becomes LOADING and the listener's onLoadMore runs. Each stored state is pushed to the child
 * through setLoadState.
 */
package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.loadmore.contract.LoadController
import app.ui.widget.loadmore.LoadListener
import app.ui.loadmore.contract.LoadStateTarget

class XSwipeRefreshLayout : SwipeRefreshLayout, LoadStateTarget {

    private var loadView: LoadController? = null
    private var loadListener: LoadListener? = null
    /**
     * Writing this backing field forwards the state to the load view every time; the public setter
     * is what filters out repeated values.
     */
    private var mILoadState = LoadState.NORMAL
        set(value) {
            field = value
            loadView?.setLoadState(value)
        }

    override var loadState: LoadState
        get() = mILoadState
        set(value) {
            // Ignoring an unchanged state means onLoadMore fires once per move into LOADING, not
            // on every scroll.
            if (mILoadState == value) {
                return
            }
            mILoadState = value
            if (mILoadState == LoadState.LOADING) {
                // Without a listener nothing can load, so the state falls back to an error
                loadListener?.let {
                    it.onLoadMore()
                } ?: let {
                    // This goes through the same setter; LOAD_ERROR differs from LOADING, so it is
                    // stored and forwarded once and the recursion stops.
                    loadState = LoadState.LOAD_ERROR
                }
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // 数据展示view滑动监听。loadView滚动到可见区域并且是Normal状态时切换到Loading
    ///////////////////////////////////////////////////////////////////////////
    override fun onLoadScrolled(view: View, dx: Int, dy: Int) {
        val loadView = loadView ?: return
        // NO_MORE, LOAD_ERROR and an in-flight LOADING all block new loads until the caller sets
        // NORMAL again.
        if (mILoadState != LoadState.NORMAL) return
        if (loadView.isLoadEnabled()) {
            loadState = LoadState.LOADING
        }
    }

    fun setOnLoadListener(loadListener: LoadListener) {
        this.loadListener = loadListener
    }

    enum class LoadState {
        NORMAL, LOADING, NO_MORE, LOAD_ERROR
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount <= 0) {
            return
        }
        // If several children are LoadControllers, the last one found is kept.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is LoadController) {
                loadView = view
            }
        }
        loadView?.setParentLoad(this)
    }
}
