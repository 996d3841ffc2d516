/*
 * Shows one news feed list with pull-to-refresh and load-more paging, and reports failures through
 * an error layout and the footer load state. refreshView reads the id and pair from the arguments
 * and starts loadNews. loadNews works inside the view model's coroutine, serving preloaded cached
 * items when they match, or else a page from NewsLoadManager. Refresh results go to historyState,
 * which replaces the list, and load-more results go to pendingBuffer, which appends to it. Both
 * observers are registered in bindEvents.
 */
package app.news.feed

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ads.display.ConfigKey
import ads.display.ConfigRegistry
import ads.display.model.ParcelablePair
import app.ad.view.event.BannerAdLoader
import app.data.Tagged
import app.media.files.ThemeUtils
import app.base.ui.BaseViewModel
import app.ui.binding.base.BaseBindingFragment
import app.news.R
import ad.content.bind.ItemBinders
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.news.databinding.RefreshBindingBase
import app.ui.loadmore.adapter.LoadMoreAdapter

class NewsSingleFragment : BaseBindingFragment() {
    /**
     * The lazy adapter reads this on its first access, so its binders keep whatever value newsId
     * holds at that moment.
     */
    private var newsId = ""
    /**
     * When pair is null, pair?.second matches only a null cacheKey in loadNews.
     */
    private var pair: ParcelablePair? = null

    val adapter: LoadMoreAdapter by lazy {
        val adapter = LoadMoreAdapter()
        val context = requireActivity()
        ItemBinders.registerStringBinders(context, adapter, newsId)
        // This is the same config object that a refresh recycles at the start of loadNews.
        ItemBinders.registerBinders(context, adapter, (viewModel as NewsSingleViewModel).getBoosterConfig(newsId))
        adapter
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_news_single

    override fun provideViewModel(): BaseViewModel {
        val factory = NewsSingleViewModelFactory()
        return ViewModelProvider(viewModelStore, factory).get(NewsSingleViewModel::class.java)
    }

    override fun fetchData() {
        val binding = binding as RefreshBindingBase
        binding.errorLayout.rootLayout.visibility = View.GONE
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), ThemeUtils.getPrimaryColorResId(requireContext())))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // This links the adapter to the refresh layout, whose loadState the observers below update
        // for the footer.
        adapter.parentLoad = binding.refreshLayout
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadNews()
            }
        })
        // Load-more sets LOADING before requesting so the footer shows progress, and then asks for
        // the next page without clearing the list.
        binding.refreshLayout.setOnLoadListener {
            binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.LOADING
            loadNews(false)
        }
        binding.errorLayout.rootLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                loadNews()
            }
        })
    }

    /**
     * The arguments are read before loadNews, so the request uses this fragment's id and pair. A
     * missing id becomes an empty string.
     */
    override fun refreshView() {
        newsId = arguments?.getString(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 74), "") ?: ""
        pair = arguments?.getParcelable(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 158))
        loadNews()
    }

    override fun bindEvents() {
        (viewModel as NewsSingleViewModel).historyState.observe(viewLifecycleOwner, object : Observer<Tagged<Collection<Any>?>?> {
            override fun onChanged(data: Tagged<Collection<Any>?>?) {
                val binding = binding as RefreshBindingBase

                // Any refresh result ends the spinner, whether it succeeded or not.
                binding.refreshLayout.setRefreshing(false)

                // A Tagged whose isZero() is false counts as a failure, and its tag becomes the
                // error title.
                if (!data!!.isZero()) {
                    binding.errorLayout.title.text = data.tag
                    binding.errorLayout.rootLayout.visibility = View.VISIBLE

                    // With no items, the empty list leaves only the error layout visible. Existing
                    // items stay, and only the footer reports the error.
                    if (adapter.data.isEmpty()) {
                        adapter.submitList(emptyList())
                    } else {
                        binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.LOAD_ERROR
                    }
                } else {
                    binding.errorLayout.rootLayout.visibility = View.GONE

                    // A successful refresh replaces the whole list rather than appending to it.
                    adapter.submitList(data.value!!.toList())
                }
            }
        })

        (viewModel as NewsSingleViewModel).pendingBuffer.observe(viewLifecycleOwner, object : Observer<Tagged<Collection<Any>?>?> {
            override fun onChanged(data: Tagged<Collection<Any>?>?) {
                val binding = binding as RefreshBindingBase
                // A failed page shows LOAD_ERROR. A successful but null or empty page means there
                // is nothing more to load. Any other page is appended.
                if (!data!!.isZero()) {
                    binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.LOAD_ERROR
                } else if (data.value.isNullOrEmpty()) {
                    binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.NO_MORE
                } else {
                    binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.NORMAL
                    adapter.appendItems(data.value!!.toList())
                }
            }
        })
    }

    /**
     * Java callers get both loadNews() and loadNews(boolean). The default true means a full
     * refresh from the first page.
     */
    @JvmOverloads
    fun loadNews(refresh: Boolean = true) {
        // Only a refresh recycles the booster config; load-more leaves it alone.
        if (refresh) (viewModel as NewsSingleViewModel).getBoosterConfig(newsId)?.recycle()
        val binding = binding as RefreshBindingBase
        if (refresh) binding.errorLayout.rootLayout.visibility = View.GONE

        // A swipe gesture has already set refreshing, so it is turned on here only for
        // programmatic calls.
        if (refresh && !binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.setRefreshing(true)
        }

        val viewModel = viewModel as NewsSingleViewModel
        // The coroutine captures this local copy of pair, not the field.
        val pair = this.pair
        viewModel.launch {
            // A banner is preloaded only when the registry is disabled and fewer than 2 ads are
            // held.
            if (!ConfigRegistry.getInstance().enabled) {
                if (BannerAdLoader.getInstance().getAdCount(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 9)) < 2) {
                    BannerAdLoader.getInstance().preload(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 27))
                }
            }

            // A refresh always starts again from the first page
            val page = if (refresh) 1 else viewModel.requestCount.get() + 1

            var result: Tagged<Collection<Any>?>

            // Reuse the preloaded items when they belong to the current channel and tab
            val cacheManager = NewsCacheManager.instance
            // Cached news is reused only when both the network type and the pair's second value
            // match what the cache was filled for.
            if (cacheManager.lastLoadedId == NewsLoadManager.instance.getNetworkType()
                && pair?.second == cacheManager.cacheKey
            ) {
                val cached = cacheManager.cachedNews
                if (cached != null && cached.isNotEmpty()) {
                    ConfigKey.log(
                        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 211),
                        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 35)
                    )
                    // Clearing both fields lets a cached batch be served only once. The next
                    // request goes to the network.
                    cacheManager.cacheKey = null
                    cacheManager.cachedNews = null
                    // This wraps the cached list as a successful result without a network call.
                    // requestCount still moves to page below.
                    result = Tagged(0, OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 39), cached)
                } else {
                    result = NewsLoadManager.instance.loadNews(pair, page)
                }
            } else {
                result = NewsLoadManager.instance.loadNews(pair, page)
            }

            // requestCount advances only on success, so a failed page is retried. For example,
            // with requestCount 2, page 3 fails, the count stays at 2, and the next load-more asks
            // for page 3 again.
            if (result.isZero()) {
                viewModel.requestCount.set(page)
            }

            if (refresh) {
                viewModel.historyState.setValue(result)

                // After a failed refresh the view model's fetchItems is also called with the same
                // pair.
                if (!result.isZero()) {
                    viewModel.fetchItems(pair)
                }
            } else {
                viewModel.pendingBuffer.setValue(result)
            }

            // The check after loading uses a higher threshold, preloading while fewer than 4 ads
            // are held.
            if (!ConfigRegistry.getInstance().enabled) {
                if (BannerAdLoader.getInstance().getAdCount(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 63))
                    < 4
                ) {
                    BannerAdLoader.getInstance().preload(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 90))
                }
            }
        }
    }

    companion object {
        fun newInstance(id: String, pair: ParcelablePair?): NewsSingleFragment {
            val bundle = Bundle()
            bundle.putString(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 57), id)
            // A null pair is left out of the bundle, so getParcelable in refreshView returns null.
            if (pair != null) bundle.putParcelable(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 187), pair)

            val fragment = NewsSingleFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
