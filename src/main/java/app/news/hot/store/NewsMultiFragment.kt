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
import app.news.cache.NewsLoader
import app.news.databinding.NewsFragmentNewsMultiBinding
import app.news.feed.NewsSingleFragment
import app.ui.binding.base.BaseBindingFragment
import app.data.Tagged
import app.crypto.base64.StringDecoder
import ads.display.ConfigKey
import ads.display.ConfigRegistry
import ads.display.model.ParcelablePair
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class NewsMultiFragment : BaseBindingFragment()  {

    private var tabKey: String = ""
    private var tabIndex: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_multi
    }

    override fun bindEvents() {
        (viewModel as NewsItemStore).itemsFlow.observe(viewLifecycleOwner, TabListObserver(this))
    }

    override fun provideViewModel(): NewsItemStore {
        return ViewModelProvider(viewModelStore,NewsMultiViewModelFactory())[NewsItemStore::class.java]
    }


    override fun fetchData() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        tabLayout.addOnTabSelectedListener(TabSelectListener(viewPager))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.errorLayout.errorLayout.setOnClickListener(RetryClickListener(this))
    }

    override fun refreshView() {
        tabIndex = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 188)) ?: 0
        tabKey= arguments?.getString(StringDecoder.decode(byteArrayOf(), 148), "") ?: ""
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
        binding.progressBar.visibility = View.VISIBLE
        binding.errorLayout.errorLayout.visibility = View.GONE
        val store = (viewModel as NewsItemStore)
        val index = tabIndex
        store.launch {
            // the cached tab list is only reused for the first tab while its key is still current
            val result = if (NewsCacheManager.instance.cacheKey == NewsLoader.getInstance().getCacheKey()) {
                ConfigRegistry.getConfig()
                if (index == 0) {
                    val tabs = NewsCacheManager.instance.tabs
                    if (!tabs.isNullOrEmpty()) {
                        Tagged(0, StringDecoder.decode(byteArrayOf(), 39), tabs)
                    } else {
                        NewsLoader.getInstance().getApi().loadTabs(index)
                    }
                } else {
                    NewsLoader.getInstance().getApi().loadTabs(index)
                }
            } else {
                NewsLoader.getInstance().getApi().loadTabs(index)
            }
            store.itemsFlow.postValue(result)
        }
    }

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

    inner class TabPagerAdapter(fragmentManager:FragmentManager):
        FragmentPagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        var items: List<ParcelablePair>?=null
        override fun getCount(): Int {
            return items?.size?:0
        }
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

    private class TabListObserver(
        private val activity: NewsMultiFragment
    ):Observer<Tagged<TabList>>{
        override fun onChanged(tagged: Tagged<TabList>?) {
            activity.binding.progressBar.visibility = View.GONE

            when (tagged) {
                is Tagged.BizError->{
                    activity.binding.errorLayout.errorText.text = "${tagged.getCode()} : ${tagged.getMessage()}"
                    activity.binding.errorLayout.errorLayout.visibility = View.VISIBLE
                }
                is Tagged.SuccessOk->{
                    tagged.data.firstOrNull()?.let { category ->
                        activity.tabAdapter.items = category.items
                        activity.binding.viewPager.adapter = activity.tabAdapter
                        activity.tabAdapter.notifyDataSetChanged()
                    }
                }
                is Tagged.NetworkError, is Tagged.Throwable->{
                    activity.binding.errorLayout.errorText.text = "error : ${tagged.getMessage()}"
                    activity.binding.errorLayout.errorLayout.visibility = View.VISIBLE
                }
                null -> {
                    activity.binding.errorLayout.errorText.text =  "error : null"
                    activity.binding.errorLayout.errorLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
