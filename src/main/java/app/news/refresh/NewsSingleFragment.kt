/*
 * Shows one news list that the user can refresh by pulling, page through with the load listener,
 * or retry from an error view. initData reads a StringPair from the fragment's arguments, turns on
 * the refreshing indicator and asks NewsRefreshViewModel to load using the pair's second value.
 * The observers set up in initObserver then receive the result and list data. NewsMultiViewModel
 * is scoped to the activity, so its category and lifecycleCallback come from the host. initData
 * also starts an AdLoader load when the page cache is disabled and the loader reports it is not
 * ready.
 */
package app.news.refresh

import ad.cpu.feed.MultiTypeHelper
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ui.BaseViewModel
import app.files.ThemeUtils
import app.news.R
import app.news.multi.MultiViewModelFactory
import app.news.multi.NewsMultiViewModel
import app.ui.base2.BindingFragment
import app.ui.binding2.NewsListBaseBinding
import app.ui.pages.PageCache
import app.ui.transition.model.StringPair
import ad.loader.core.AdLoader
import app.crypto.base64.StringDecoder
import app.text.codec.EncodedStringResolver
import lib.widget.AdHolder
import lib.adapter.NewsLoadingHelper

class NewsSingleFragment : BindingFragment() {

    /**
     * Stays null when no pair was stored in the arguments, and load then receives null as its
     * second argument.
     */
    var pair: StringPair? = null

    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    val multiViewModel: NewsMultiViewModel by lazy {
        ViewModelProvider(requireActivity(), MultiViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    /**
     * Built on first access, which must come after the fragment is attached because
     * requireActivity throws before that.
     */
    val loadingHelper: NewsLoadingHelper by lazy {
        NewsLoadingHelper().apply {
            MultiTypeHelper.bindAdapterTypes(requireActivity(), this, multiViewModel.category)
            MultiTypeHelper.registerPinCallback(requireActivity(), this, multiViewModel.lifecycleCallback)
        }
    }

    override val layoutId: Int
        get() = R.layout.news_fragment_news_single

    override fun initData() {
        pair = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 44))
        (binding as NewsListBaseBinding).refreshLayout.setRefreshing(true)
        (viewModel as NewsRefreshViewModel).load(true, pair?.second)

        // The ad load runs only when both conditions hold: the page cache is disabled and the
        // loader is not ready.
        if (!PageCache.getInstance().isEnabled && !AdLoader.getInstance().isReady(EncodedStringResolver.decode(byteArrayOf(), 49))) {
            AdLoader.getInstance().load(StringDecoder.decode(byteArrayOf(), 250))
        }
    }

    override fun initObserver() {
        (viewModel as NewsRefreshViewModel).resultData.observe(viewLifecycleOwner, ResultObserver(this))
        (viewModel as NewsRefreshViewModel).listData.observe(viewLifecycleOwner, ListDataObserver(this))
    }

    override fun initView() {
        (binding as NewsListBaseBinding).errorLayout.errorView.visibility = View.GONE
        (binding as NewsListBaseBinding).refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), ThemeUtils.getPrimaryColor(requireContext())))
        (binding as NewsListBaseBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as NewsListBaseBinding).recyclerView.addItemDecoration(AdHolder(requireContext(), 1))
        (binding as NewsListBaseBinding).refreshLayout.setOnRefreshListener(RefreshListener(this))
        (binding as NewsListBaseBinding).refreshLayout.setOnLoadListener(ReloadAction(this))
        (binding as NewsListBaseBinding).errorLayout.errorView.setOnClickListener(RetryClickListener(this))
    }

    fun reloadData() {
        // The safe call makes this a no-op when the shared callback is null.
        multiViewModel.lifecycleCallback?.onPause()
        (binding as NewsListBaseBinding).errorLayout.errorView.visibility = View.GONE
        // Skips setting refreshing again when it is already shown, for example after a pull
        // gesture.
        if (!(binding as NewsListBaseBinding).refreshLayout.refreshing)
            (binding as NewsListBaseBinding).refreshLayout.setRefreshing(true)
        (viewModel as NewsRefreshViewModel).load(true, pair?.second)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, unlike multiViewModel, and every cast to NewsRefreshViewModel
        // elsewhere in this class depends on this type.
        return ViewModelProvider(this, NewsViewModelHolder())[NewsRefreshViewModel::class.java]
    }

    companion object Factory {

        init {
            // The decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 124)
        }

        fun newInstance(pair: StringPair?): NewsSingleFragment {
            val bundle = Bundle()
            // A null pair leaves the bundle empty, but arguments are still set to a non-null
            // bundle.
            pair?.let { bundle.putParcelable(EncodedStringResolver.decode(byteArrayOf(), 138), it) }

            return NewsSingleFragment()
                .apply {
                    arguments = bundle
                }
        }
    }
}
