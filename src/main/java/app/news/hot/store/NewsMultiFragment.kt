/*
 * Shows a tab strip over a ViewPager whose tab list comes from the view model's itemsFlow.
 * refreshView reads the tab index and key from the arguments, then calls loadCurrentTab. That
 * method shows the progress bar and, inside store.launch, takes either the cached tab list or the
 * listSources result. It posts that result to itemsFlow. TabListObserver receives it, hides the
 * progress bar, and either shows the error layout or hands the list to the pager adapter. The
 * error layout's click runs loadCurrentTab again. Lifecycle callbacks are forwarded to whatever
 * findNews returns for tabKey.
 */
package app.news.hot.store

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.ads.logging.LogHelper
import app.news.R
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.news.databinding.ViewPagerTabBindingBase
import app.news.feed.NewsSingleFragment
import app.ui.binding.base.BaseBindingFragment
import app.data.Tagged
import app.crypto.base64.StringDecoder
import ads.display.ConfigKey
import ads.display.ConfigRegistry
import ads.display.model.ParcelablePair
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class NewsMultiFragment : BaseBindingFragment()  {

    /**
     * Set in refreshView from the arguments and passed to every child page; findNews uses it to
     * look up the display object for lifecycle forwarding.
     */
    private var tabKey: String = ""
    /**
     * Stays -1 until refreshView runs, so onDestroyView only touches the cache if the arguments
     * gave index 0.
     */
    private var tabIndex: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_multi
    }

    /**
     * Bound to viewLifecycleOwner, so values posted after the view is destroyed are not delivered.
     */
    override fun bindEvents() {
        (viewModel as NewsItemStore).itemsFlow.observe(viewLifecycleOwner, TabListObserver(this))
    }

    /**
     * Scoped to this fragment's own viewModelStore and built by the factory.
     */
    override fun provideViewModel(): NewsItemStore {
        return ViewModelProvider(viewModelStore,NewsMultiViewModelFactory())[NewsItemStore::class.java]
    }


    /**
     * The listener moves the pager on tab selection, and setupWithViewPager fills the tab titles
     * from the pager. The error layout's click works as a retry.
     */
    override fun fetchData() {
        val tabLayout = (binding as ViewPagerTabBindingBase).rootTabLayout
        val viewPager = (binding as ViewPagerTabBindingBase).viewPager
        tabLayout.addOnTabSelectedListener(TabSelectListener(viewPager))
        (binding as ViewPagerTabBindingBase).rootTabLayout.setupWithViewPager((binding as ViewPagerTabBindingBase).viewPager)
        (binding as ViewPagerTabBindingBase).errorLayout.rootLayout.setOnClickListener(RetryClickListener(this))
    }

    override fun refreshView() {
        // With no arguments, the index becomes 0 and the key becomes an empty string.
        tabIndex = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 188)) ?: 0
        tabKey= arguments?.getString(StringDecoder.decode(byteArrayOf(), 148), "") ?: ""
        // A null result means no lifecycle calls are forwarded.
        val display = (viewModel as NewsItemStore).findNews(tabKey)
        display?.onCreate()
        loadCurrentTab()
    }

    private fun loadCurrentTab() {
        LogHelper.log(
            ConfigKey.instance,
            StringDecoder.decode(byteArrayOf(), 150),
            oO0OOOO0.oOo00OO(byteArrayOf(), 38) + this
        )
        (binding as ViewPagerTabBindingBase).progressBar.visibility = View.VISIBLE
        (binding as ViewPagerTabBindingBase).errorLayout.rootLayout.visibility = View.GONE
        val store = (viewModel as NewsItemStore)
        // Copied before launch, so the coroutine uses the index as it was when the load started.
        val index = tabIndex
        store.launch {
            // the cached tab list is only reused for the first tab while its key is still current
            val result = if (NewsCacheManager.instance.lastLoadedId == NewsLoadManager.instance.getNetworkType()) {
                ConfigRegistry.getConfig()
                if (index == 0) {
                    // Pairs are converted to ParcelablePair; a null or empty cache falls back to
                    // the API call.
                    val tabs = NewsCacheManager.instance.cachedTabs?.map { ParcelablePair(it.first, it.second) }
                    if (!tabs.isNullOrEmpty()) {
                        // The cached tabs are wrapped as a result with code 0.
                        Tagged(0, StringDecoder.decode(byteArrayOf(), 39), tabs)
                    } else {
                        NewsLoadManager.instance.getApi().listSources(index)
                    }
                } else {
                    NewsLoadManager.instance.getApi().listSources(index)
                }
            } else {
                NewsLoadManager.instance.getApi().listSources(index)
            }
            // postValue can be called from any thread; the observer then receives the value on the
            // main thread.
            store.itemsFlow.postValue(result)
        }
    }

    /**
     * For the first tab, the cache's load is called with null after the display object gets
     * onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val display = (viewModel as NewsItemStore).findNews(tabKey)
        display?.onDestroy()
        ConfigRegistry.getConfig()
        if (tabIndex == 0) {
            NewsCacheManager.instance.load(null)
        }
    }

    override fun onResume() {
        super.onResume()
        val display = (viewModel as NewsItemStore).findNews(tabKey)
        display?.onResume()
    }


    /**
     * Created once per fragment on first use and reused for every list update.
     */
    val tabAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(childFragmentManager)
    }


    private class TabSelectListener(
        private val viewPager: ViewPager
    ) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val position = tab?.position ?: return
            viewPager.currentItem = position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED. While items
     * is null, the count is 0.
     */
    inner class TabPagerAdapter(fragmentManager:FragmentManager):
        FragmentPagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        var items: List<ParcelablePair>?=null
        override fun getCount(): Int {
            return items?.size?:0
        }
        /**
         * Inner class, so it can read the parent's tabKey. Each page gets that key plus the pair
         * at its position.
         */
        override fun getItem(position: Int): Fragment {
            val parcelablePair = items?.get(position)
            return NewsSingleFragment.newInstance(
                tabKey,
                parcelablePair
            )
        }
    }

    private class RetryClickListener(
        private val tagged: NewsMultiFragment
    ) :View.OnClickListener{
        override fun onClick(v: View?) {
            tagged.loadCurrentTab()
        }
    }

    /**
     * A non-zero result shows its code and tag in the error layout. Otherwise a non-null value
     * becomes the adapter's items, and a null value leaves the pager as it is.
     */
    private class TabListObserver(
        private val activity: NewsMultiFragment
    ):Observer<Tagged<List<ParcelablePair>>>{
        override fun onChanged(tagged: Tagged<List<ParcelablePair>>) {
            val binding = activity.binding as ViewPagerTabBindingBase
            binding.progressBar.visibility = View.GONE

            when {
                !tagged.isZero() -> {
                    // For example, code 500 with tag "timeout" shows "500 : timeout".
                    binding.errorLayout.title.text = "${tagged.code} : ${tagged.tag}"
                    binding.errorLayout.rootLayout.visibility = View.VISIBLE
                }
                else -> {
                    tagged.value?.let { items ->
                        activity.tabAdapter.items = items
                        // The adapter is reattached on every successful load before
                        // notifyDataSetChanged refreshes the pages.
                        binding.viewPager.adapter = activity.tabAdapter
                        activity.tabAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
