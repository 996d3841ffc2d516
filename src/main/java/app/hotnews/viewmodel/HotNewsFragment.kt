/*
 * Runs a hot-news list screen. initView sets up edge-to-edge drawing and hands this fragment to
 * listener objects on the refresh layout, list and error view. initData reads a keyword and a
 * category from the arguments, stores them and a page cache in the view model, then starts a
 * refreshing load. reloadData repeats that load. The lazy adapter reads the view model's keyword
 * and cacheStore when first used, so getAdapter should run after initData.
 */
package app.hotnews.viewmodel

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.ThemeUtils
import ad.loader.core.AdLoader
import app.ui.pages.PageCache
import app.ui.base2.BindingFragment
import app.news.module.hotnews.R
import app.ui.binding2.NewsHeaderBaseBinding
import ad.cpu.feed.MultiTypeHelper
import app.text.codec.EncodedStringResolver
import lib.adapter.multitype.core.base.NewsLoadingHelper
import androidx.recyclerview.widget.DividerItemDecoration

class HotNewsFragment : BindingFragment<NewsHeaderBaseBinding, HotNewsViewModel>() {

    // List adapter; its item types are bound on first use
    private val viewModel = lazy {
        // Those two values are read only once, on the first call to getAdapter.
        NewsLoadingHelper().let {
            MultiTypeHelper.bindAdapterTypes(requireActivity(), it, getViewModel().keyword)
            MultiTypeHelper.registerPinCallback(
                requireActivity(),
                it,
                getViewModel().cacheStore
            )
            it
        }
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_hot_news

    override fun initData() {
        // A missing argument bundle or key gives an empty string, so keyword is never null.
        val keyword = arguments?.getString(EncodedStringResolver.resolve(byteArrayOf(), 253), "") ?: ""
        val category = arguments?.getString(EncodedStringResolver.resolve(byteArrayOf(), 207), "") ?: ""
        binding.tvTitle.text = category
        // The spinner shows before the first load starts.
        binding.refreshLayout.isRefreshing = true
        getViewModel().keyword = keyword
        getViewModel().category = category
        // The cache is chosen by keyword and must be set before the adapter is built, since the
        // adapter reads it.
        getViewModel().cacheStore = PageCache.getInstance().getPage(keyword)

        // An ad load is requested only when the readiness check fails.
        if (AdLoader.getInstance().isReady(EncodedStringResolver.resolve(byteArrayOf(), 51)).not()) {
            AdLoader.getInstance().load(EncodedStringResolver.resolve(byteArrayOf(), 177))
        }

        getViewModel().loadHotNews(refresh = true)
    }

    override fun initObserver() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        getViewModel().refreshedNews.observe(viewLifecycleOwner, ListDataObserver(this))
        getViewModel().moreNews.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    override fun initView() {
        activity?.window?.apply {
            // A zero colour is transparent; with the layout flags, content draws behind the status
            // bar.
            statusBarColor = 0
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Cutout mode needs API 28, and attributes is set again so the window applies the
            // change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }
        binding.layoutError.errorView.visibility = View.GONE
        binding.ivBack.setOnClickListener(FragmentCloseListener(this))
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ThemeUtils.getPrimaryColor(requireContext()))
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        binding.refreshLayout.setOnRefreshListener(PageRefreshListener(this))
        binding.refreshLayout.setOnLoadListener(KeyboardDismissCallback(this))
        binding.layoutError.errorView.setOnClickListener(RetryClickListener(this))
    }

    fun reloadData() {
        // The safe call makes this a no-op when no cache was set.
        getViewModel().cacheStore?.onPause()
        binding.layoutError.errorView.visibility = View.GONE
        // When a pull-to-refresh already shows the spinner, it is not set again.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        getViewModel().loadHotNews(refresh = true)
    }

    override fun createViewModel(): HotNewsViewModel =
        ViewModelProvider(this, HotNewsViewModelFactory()).get(HotNewsViewModel::class.java)

    fun getAdapter(): NewsLoadingHelper = viewModel.value

    companion object
}
