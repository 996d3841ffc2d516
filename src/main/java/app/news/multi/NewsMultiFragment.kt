/*
 * Shows a tabbed news page whose tabs come from the view model. initData copies the fragment
 * arguments into the activity-scoped view model, fires the category's page lifecycle onCreate,
 * then calls loadTabs, which shows the loading view and asks the view model to load. The tabs
 * LiveData drives initObserver. It hides the loading view and then either shows the error view or
 * gives the list to TabPagerAdapter, which builds one NewsListFragment per tab. Tapping the error
 * view loads again, and the lifecycle callback also gets onResume and onDestroy.
 */
package app.news.multi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.base.mvvm.ui.BaseVmFragment
import app.base.news.core.NewsLog
import app.base.news.core.NewsSdk
import app.base.news.core.page.NewsTab
import app.base.news.ext.logD
import app.news.R
import app.news.databinding.NewsFragmentNewsMultiBinding
import app.news.list.NewsListFragment

class NewsMultiFragment : BaseVmFragment<NewsMultiViewModel, NewsFragmentNewsMultiBinding>() {

    companion object {
        init {
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 210)
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 252)
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 113)
        }
    }

    val tabAdapter by lazy {
        TabPagerAdapter(childFragmentManager)
    }

    override fun getLayoutId() = R.layout.news_fragment_news_multi

    override fun initData() {
        // A missing bundle or key gives an empty category, and the int below falls back to 0 the
        // same way.
        val category = arguments?.getString(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 250), "") ?: ""
        val type = arguments?.getInt(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 247)) ?: 0
        with(viewModel) {
            val tag = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 238)
            val message = StringBuilder()
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 42, message, category)
            NewsLog.logD(tag, message.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 31)).append(type).toString())
            // These must be set before loadTabs runs, because the load coroutine reads the view
            // model's type when it queries the repository.
            this.type = type
            this.category = category
            // The callback may be null, and every later call on it is skipped in that case.
            lifecycleCallback = NewsSdk.instance.getPageLifecycle(category)
            lifecycleCallback?.onCreate()
        }
        loadTabs()
    }

    override fun initObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        viewModel.tabs.observe(viewLifecycleOwner, { resource ->
            binding.loadingView.visibility = View.GONE
            val tabs = resource.data
            // A result without data and an empty list both show the error view, and the adapter
            // keeps whatever list it already had.
            if (tabs.isNullOrEmpty()) {
                binding.errorLayout.errorView.visibility = View.VISIBLE
                return@observe
            }
            tabAdapter.fragments = tabs
            tabAdapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        with(binding.tabLayout) {
            // TabSyncListener moves the pager to the tapped tab's position, and setupWithViewPager
            // below links the two widgets as well.
            val viewPagerTabListener = TabSyncListener(binding.viewPager)
            addOnTabSelectedListener(viewPagerTabListener)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.errorLayout.errorView.setOnClickListener {
            loadTabs()
        }
    }

    fun loadTabs() {
        NewsLog.logD(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 95), oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 83) + this)
        binding.loadingView.visibility = View.VISIBLE
        binding.errorLayout.errorView.visibility = View.GONE
        viewModel.loadTab()
    }
    override fun createViewModel(): NewsMultiViewModel {
        // Scoping to the activity lets the view model, with its type, category and tabs, outlive
        // this fragment's view.
        return ViewModelProvider(requireActivity(), NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.lifecycleCallback?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.lifecycleCallback?.onResume()
    }

    /**
     * With this behavior, only the fragment of the current page is resumed.
     */
    class TabPagerAdapter(fm: FragmentManager ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var fragments: List<NewsTab>? = null

        override fun getItem(position: Int): Fragment {
            // The pager asks only for positions below getCount, so fragments is non-null whenever
            // this runs.
            return NewsListFragment.newInstance(fragments?.get(position))
        }

        override fun getCount() = fragments?.size ?: 0
    }

    class TabSyncListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            viewPager.currentItem = tab.position
        }

    }
}
