/*
 * Shows a web page under a toolbar, choosing its address from the fragment argument or, when that
 * is empty, from the shared search view model's query input. Web view setup and the pending
 * address go to an activity-scoped WebPageView model, and the back button reloads that pending
 * address. Toolbar navigation steps back through web history before closing the host, and the web
 * view is stopped and destroyed with the view.
 */
package app.search.keys.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BindingFragment
import app.base.ScopedFragment
import app.crypto.base64.StringDecoder
import app.ui.databinding3.AbstractWebToolbarBinding
import app.text.Strings
import app.util.bytes2.StringHelper
import com.alibaba.android.arouter.facade.annotation.Route
import app.pipe.sense.web.WebPageView

@Route(path = "/quavilor/search/result")
class SearchResultFragment : BindingFragment<AbstractWebToolbarBinding>() {
    companion object
    /**
     * Scoped to the activity's store, so fragments of the same activity share this instance.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(WebPageView::class.java)
    }
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractWebToolbarBinding {
        return AbstractWebToolbarBinding.inflate(inflater, container, false)
    }
    override fun releaseViews() {

    }

    /**
     * Set from the arguments in onActivityCreated and takes priority over the shared query input.
     */
    var keyword: String = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        keyword = arguments?.getString(StringDecoder.decode(byteArrayOf(), 154), "").orEmpty()
        binding.toolbar.title = Strings.decode(byteArrayOf(), 200)
        viewModel.setupWebView(binding.webView, "", null, false)
        val input = sharedViewModel.queryInput.value?.toString().orEmpty()
        // With keyword "abc" and input "xyz", "abc" is used; an empty keyword falls back to the
        // input.
        val targetUrl = if (keyword.isNullOrEmpty()) { input } else { keyword }
        // Kept so the back button can reload it later through loadPendingUrl.
        viewModel.setPendingUrl(targetUrl)
        binding.backButton.setOnClickListener { viewModel.loadPendingUrl(binding.webView) }
        // If neither source gave text, a fixed address loads; otherwise a decoded prefix is
        // combined with targetUrl.
        binding.webView.loadUrl(
            if (targetUrl.isEmpty()) {
                StringDecoder.decode(byteArrayOf(), 163)
            } else {
                StringHelper.decodeAndAppend(byteArrayOf(), 36, StringBuilder(), targetUrl)
            }
        )
    }

    override fun closeActivity() {
        // Only registers the listener; nothing closes until the navigation icon is tapped.
        binding.toolbar.setNavigationOnClickListener {
            // Step back in the web history first; only close the host when there is nothing to go back to.
            val webView = binding.webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
                return@setNavigationOnClickListener
            }
            (activity as? ScopedFragment)?.closeActivity()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from stopping or destroying the web view is caught, so teardown carries
        // on.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }
}
