/*
 * Shows a refreshable list of hot news for a keyword passed in the fragment arguments, with a
 * title, a close button and an error layout that retries on tap. fetchData prepares the window and
 * list and attaches listener objects that each receive this fragment. refreshView reads the
 * arguments, puts the keyword, title and a new repository into HotNewsViewModel, and starts the
 * first load. bindEvents feeds the view model's two streams to observers. reload recycles the
 * repository and loads from the start again.
 */
package app.news.hot

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.view.event.CalendarAdapter as BannerAdLoader
import app.base.ad.source.provider.RepositoryProvider
import app.media.files.ThemeUtils
import app.base.ui.BaseViewModel
import app.ui.binding.base.BaseBindingFragment
import app.crypto.base64.Base64KeyDecoder
import app.news.R
import ad.content.bind.ItemBinders
import app.news.databinding.NewsListBindingBase
import app.ui.loadmore.adapter.LoadMoreAdapter
import app.crypto.base64.StringDecoder

class HotNewsFragment : BaseBindingFragment() {

    companion object {
        init {
            // Decoded once at class load; the results are not kept
            StringDecoder.decode(byteArrayOf(), 169)
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 75)
        }
    }

    /**
     * Renames the JVM getter so it cannot clash with the public getLazyHelper() declared below.
     */
    @get:JvmName("lazyHelperValue")
    private val lazyHelper: LoadMoreAdapter by lazy {
        LoadMoreAdapter().apply {
            ItemBinders.registerStringBinders(requireActivity(), this, (viewModel as HotNewsViewModel).keyword)
            ItemBinders.registerBinders(requireActivity(), this, (viewModel as HotNewsViewModel).repository)
        }
    }

    override fun fetchData() {
        // Lets content draw under a transparent status bar, and on API 28 and later into
        // short-edge display cutouts.
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The params are assigned back because changing the copy's field alone does not
                // apply it to the window.
                var lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }
        (binding as NewsListBindingBase).errorLayout.root.visibility = View.GONE
        (binding as NewsListBindingBase).imageView.setOnClickListener(CloseClickListener(this))

        (binding as NewsListBindingBase).refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ThemeUtils.getPrimaryColorResId(requireContext()))
        )

        (binding as NewsListBindingBase).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as NewsListBindingBase).recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        (binding as NewsListBindingBase).refreshLayout.setOnRefreshListener(RefreshListener(this))
        (binding as NewsListBindingBase).refreshLayout.setOnLoadListener(LoadStateCallback(this))
        (binding as NewsListBindingBase).errorLayout.root.setOnClickListener(RetryClickListener(this))
    }

    override fun refreshView() {
        // A missing argument bundle or key gives an empty keyword or title rather than null.
        val keyword = arguments?.getString(StringDecoder.decode(byteArrayOf(), 32), "") ?: ""
        val title = arguments?.getString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 138), "") ?: ""

        (binding as NewsListBindingBase).titleText.text = title

        (binding as NewsListBindingBase).refreshLayout.isRefreshing = true
        val hotNewsViewModel = viewModel as HotNewsViewModel
        hotNewsViewModel.keyword = keyword
        hotNewsViewModel.title = title
        // Each refreshView call replaces any earlier repository with a new one for this keyword.
        hotNewsViewModel.repository = RepositoryProvider.getInstance().create(keyword)
        // The preload starts only when that ad is not already loaded, so repeated refreshes do not
        // request it again.
        if (!BannerAdLoader.getInstance().isLoaded(StringDecoder.decode(byteArrayOf(), 142))) {
            BannerAdLoader.getInstance().preload(StringDecoder.decode(byteArrayOf(), 118))
        }
        hotNewsViewModel.loadHotNews(true)
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_hot_news

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, even though the
     * fragment itself may live on.
     */
    override fun bindEvents() {
        (viewModel as HotNewsViewModel).hotNewsFlow.observe(viewLifecycleOwner, ResultsObserver(this))
        (viewModel as HotNewsViewModel).newsFlow.observe(viewLifecycleOwner, ListLoadObserver(this))
    }

    override fun provideViewModel(): BaseViewModel {
        // The factory is needed because HotNewsViewModel takes a constructor argument; the
        // provider returns the instance it already holds for this fragment when there is one.
        return ViewModelProvider(this, HotNewsViewModelFactory())[HotNewsViewModel::class.java]
    }

    fun reload() {
        (viewModel as HotNewsViewModel).repository?.recycle()
        (binding as NewsListBindingBase).errorLayout.root.visibility = View.GONE
        // Only switches the spinner on when it is not already showing, such as when a swipe
        // started this reload.
        if (!(binding as NewsListBindingBase).refreshLayout.isRefreshing) {
            (binding as NewsListBindingBase).refreshLayout.isRefreshing = true
        }
        (viewModel as HotNewsViewModel).loadHotNews(true)
    }

    fun getLazyHelper(): LoadMoreAdapter {
        return lazyHelper
    }
}
