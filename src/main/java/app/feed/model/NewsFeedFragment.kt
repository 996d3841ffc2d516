/*
 * Fragment that shows a tab layout above a ViewPager2 of feed pages. When the tab layout has no
 * tabs, onResume fetches favorites from api, shows the progress view and hands results to
 * NewsListConsumer and errors to ErrorConsumer. The subscription is kept in disposable so a
 * running fetch is not started twice. Otherwise onResume builds the pager adapter from
 * pendingItems or refreshes the current page. initLayout fixes the tab background's gravity, and
 * onDetach clears the pager adapter.
 */
package app.feed.model

import ads.config.model.AdSettings
import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.battery2.StringKeys
import app.common.base.ConfigResponse
import app.common.base.toActivityProvider
import app.common.drawable.WrapperDrawable
import app.common.loading.ViewContract
import app.feed.model.databinding.NfLayoutTabNewsFeedListBinding
import app.crypto.base64.StringDecoder
import app.textscale.TextScaler
import com.google.android.material.tabs.TabLayout
import app.feed.model.PageApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.atomic.AtomicReference

class NewsFeedFragment : ConfigResponse(), ViewContract {
    companion object {
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (121 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    /**
     * Source of the favorites fetch; when null, onResume only logs a warning and loads nothing.
     */
    var api: PageApi? = null
    var items: List<PageItem>? = null
    var disposable: Disposable? = null
    var actionListener: PageCallbacks.ActionListener? = null
    /**
     * autoRefresh and pageConfig are passed unchanged into each PageFragmentAdapter that
     * createAdapter builds.
     */
    var autoRefresh = false
    var pageConfig: AdSettings = PageCallbacks.Holder.getSettings()
    /**
     * When false, initLayout hides the header view.
     */
    var firstLoad = true
    /**
     * Read by createAdapter; while it holds null, no adapter is built.
     */
    val pendingItems: AtomicReference<List<PageItem>> = AtomicReference<List<PageItem>>()

    init {
        // Keeps the last scale reported for any text view; once scaling is applied, only a scale
        // above 1 is written to the tab layout's oo0Oo.
        TextScaler().listener = object : TextScaler.ScaleListener {
            var currentScale = 1f

            override fun onTextScaled(textView: TextView, scale: Float) {
                currentScale = scale
            }

            override fun onScaleApplied() {
                if (currentScale > 1f) {
                    val tabLayout: TabLayout = (binding as NfLayoutTabNewsFeedListBinding).tabLayout
                    tabLayout.oo0Oo = currentScale
                }
            }
        }
    }

    override fun initLayout() {
        if (!firstLoad) {
            (binding as NfLayoutTabNewsFeedListBinding).headerView.setVisibility(View.GONE)
        }
        val tabView: View = (binding as NfLayoutTabNewsFeedListBinding).tabLayout
        val originDrawable: Drawable? = tabView.getBackground()
        val newDrawable: WrapperDrawable
        // Wraps the current background, or a transparent ColorDrawable when there is none, only
        // once; later calls reuse the existing wrapper instead of nesting another.
        if (originDrawable !is WrapperDrawable) {
            newDrawable = WrapperDrawable(originDrawable ?: ColorDrawable(0x00000000))
            tabView.setBackground(newDrawable)
        } else {
            newDrawable = originDrawable
        }
        // Sets and invalidates only when the gravity differs, so a repeat call causes no redraw.
        if (newDrawable.gravity != 48) {
            newDrawable.gravity = 48
            newDrawable.invalidateSelf()
        }
    }

    fun createAdapter(): PageFragmentAdapter? {
        // Returns null, so onResume sets a null adapter until items are available.
        pendingItems.get() ?: return null
        val pageFragmentAdapter = PageFragmentAdapter(
            childFragmentManager,
            this.lifecycle,
            pendingItems.get(),
            toActivityProvider(), pageConfig, autoRefresh
        )
        return pageFragmentAdapter
    }

    override fun showLoading() {
        val loadingView: View = (binding as NfLayoutTabNewsFeedListBinding).progressView
        loadingView.setVisibility(View.VISIBLE)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = NfLayoutTabNewsFeedListBinding.inflate(inflater, container, false)
        return binding
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StringKeys.getInstance().debug(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 78) + hashCode())
    }

    override fun onDetach() {
        super.onDetach()

        // Without a view binding there is no pager to clear.
        if (viewBinding == null) return
        val viewPager: ViewPager2 = (binding as NfLayoutTabNewsFeedListBinding).viewPager
        viewPager.setAdapter(null)
    }

    override fun onResume() {
        super.onResume()

        // A new fetch starts only when no subscription is active and the tab layout still has no
        // tabs.
        if (disposable == null || disposable!!.isDisposed) {
            var needsSetData = false
            val tabLayout: TabLayout = (binding as NfLayoutTabNewsFeedListBinding).tabLayout
            if (tabLayout.getTabCount() <= 0) {
                needsSetData = true
            }
            if (needsSetData) {
                if (api == null) {
                    StringKeys.getInstance().warn(StringDecoder.decode(byteArrayOf(), 251))
                } else {
                    showLoading()
                    // Results are observed on the main thread; success and error both go to
                    // consumers holding this fragment, and completion does nothing.
                    disposable = api!!.fetchFavorites().oO0OOoOo(bindUntilDestroy()).o0oOooo(AndroidSchedulers.mainThread()).oOoo0o0O(ClearTaskRunnable(this)).oO0O000O(
                            NewsListConsumer(this), ErrorConsumer(this),
                            Functions.EMPTY_ACTION
                        )
                }
                // Leaves the pager untouched until the fetch delivers data.
                return
            }
        }

        val viewPager2: ViewPager2 = (binding as NfLayoutTabNewsFeedListBinding).viewPager
        // The first resume with tabs builds the adapter; later resumes only rebind the visible
        // page.
        if (viewPager2.getAdapter() == null) {
            viewPager2.setAdapter(createAdapter())
        } else {
            viewPager2.getAdapter()?.notifyItemChanged(viewPager2.getCurrentItem())
        }
    }

    /**
     * Hides the progress view whatever the result or error.
     */
    override fun hideLoading(result: Boolean, error: Throwable?) {
        val loadingView: View = (binding as NfLayoutTabNewsFeedListBinding).progressView
        loadingView.setVisibility(View.GONE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
