/*
 * Shows search results in a web view hosted by a routed fragment. When the activity is created,
 * ARouter injects searchKey and the fragment picks a keyword: the routed key if it is non-empty,
 * otherwise the SearchViewModel's current keywordEvent value. It hands that keyword to the
 * WebPageController and loads a URL that depends on whether the keyword is empty. The toolbar
 * arrow steps back through the web history before asking a WebHostActivity host to go back.
 */
package com.vellafen.module.quavilor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module.main.databinding.CleanResultModel
import app.web.client.WebPageController
import app.search.keys.SearchViewModel
import com.common.library.ui.page.base.WebHostActivity
import com.common.library.ui.page.base.ConfigResponse

@Route(path = "/quavilor/search/result")
class SearchResultFragment : ConfigResponse<CleanResultModel>() {
    /**
     * Scoped to the activity, so every fragment of that activity shares one WebPageController,
     * created by NewInstanceFactory.
     */
    private val viewModel: WebPageController by lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebPageController::class.java) }
    private val activityViewModel: SearchViewModel by lazy { ViewModelProvider(requireActivity()).get(
        SearchViewModel::class.java) }
    /**
     * JvmField exposes a plain field, so the generated injector can assign it directly; it may end
     * up null when the route carries no key.
     */
    @JvmField
    @Autowired(name = "searchKey")
    var searchKey: String? = ""

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding = CleanResultModel.inflate(inflater, group, false)

    override fun initLayout() {
        binding.toolbar.setNavigationOnClickListener {
            // Go back inside the page first; without page history the host activity handles it
            val webView = binding.webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                val tab = activity as? WebHostActivity
                tab?.onNavigateBack()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //注入
        ARouter.getInstance().inject(this)
        binding.toolbar.title = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 57)
        val webView = binding.webView
        viewModel.initWebView(webView, "", null, false)

        // Example: shared keyword "cats" with routed key "dogs" gives "dogs"; with an empty routed
        // key it gives "cats"; with neither it stays empty.
        var searchKeyword = ""

        activityViewModel.keywordEvent.currentValue()?.apply {
            searchKeyword = toString()
        }

        // A routed search key takes precedence over the shared keyword
        searchKey?.run {
            if (!isNullOrEmpty()) {
                searchKeyword = this
            }
        }

        viewModel.updateSearchKeyword(searchKeyword)

        binding.actionButton.setOnClickListener {
            val webView1 = binding.webView
            viewModel.onActionClick(webView1)
        }

        // An empty keyword loads one fixed address; otherwise the keyword goes into the builder
        // call with a fresh StringBuilder.
        binding.webView.loadUrl(if (searchKeyword.isEmpty()) oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 71) else oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0oooO0o(byteArrayOf(), 184, StringBuilder(), searchKeyword))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from stopping or destroying the web view is swallowed, so view teardown
        // still finishes.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }

    companion object {
    }
}
