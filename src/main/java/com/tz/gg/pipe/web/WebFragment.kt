/*
 * Hosts a routed WebView page whose settings come from a WebParam stored in ParamPool.
 * onActivityCreated reads that param and stops early if it is absent. Otherwise it looks up an
 * optional WebViewInterruptServer through ARouter, binds the activity-scoped view model to the
 * WebView and loads the URL. Back presses step through the WebView history first; once none
 * remains, the callback disables itself and asks the host activity to pop the page. onFirstCreated
 * must register that callback, and onDestroyView stops and destroys the WebView.
 */
package com.tz.gg.pipe.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.lib.core.frame.param.ParamPool
import com.base.lib.core.frame.ui.BaseBindingFragment
import com.base.lib.core.frame.ui.PageHostActivity
import com.base.lib.core.support.stat.StatAgent
import com.common.router.param.store.ext.ParamExt
import strings.codec.StringCodec
import com.pipe.sense.web.databinding.PiLayoutWebBinding
import app.web.client.ScrollLoadListener
import com.pipe.sense.web.page.WebViewModel
import com.pipe.sense.web.page.param.WebParam
import app.util.text.codec.crypt.TextCodec
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

@Route(path = "/pipe/sense/web")
class WebFragment : BaseBindingFragment<PiLayoutWebBinding>() {

    private var sourceTag: String = ""
    var url: String = ""
    private var defaultTitle: String = StringCodec.decode(byteArrayOf(), 104)
    private var keepHistory = false
    private var interruptServer: WebViewInterruptServer? = null
    val stateFlag = AtomicBoolean(false)

    /*与 Activity 共享的 ViewModel*/
    private val viewModel: WebViewModel by lazy {
        // NewInstanceFactory builds the model through its no-argument constructor, and the
        // activity scope makes later lookups from this activity return the same instance.
        ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        ).get(WebViewModel::class.java)
    }

    /**
     * Starts enabled, so it takes every back press from the moment onFirstCreated registers it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            var webViewBackHandled = false
            binding.also { vm ->
                val web = vm.webView
                if (web != null) {
                    if (web.canGoBack()) {
                        webViewBackHandled = true
                        web.goBack()
                    }
                }
            }
            // Disabling the callback before popping means any later back press is no longer caught
            // here and goes to the dispatcher's other handlers. popPage is launched in the host's
            // lifecycleScope, so it is cancelled if the host is destroyed.
            if (!webViewBackHandled) {
                /*交给 Activity 弹起*/
                isEnabled = false
                StatAgent.onEvent(TextCodec.decode(byteArrayOf(), 191))
                (activity as? PageHostActivity)?.let { host ->
                    host.lifecycleScope.launch {
                        host.popPage()
                    }
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        return PiLayoutWebBinding.inflate(
            inflater, container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (ParamExt.fetchParam(
            ParamPool.instance, StringCodec.decode(byteArrayOf(), 249)
        ) as WebParam?)?.also { param ->
            sourceTag = param.sourceTag
            url = param.url
            defaultTitle = param.defaultTitle
            keepHistory = param.keepHistory
        } ?: return

        // Reached only when a WebParam was found. The routed object is kept only if it implements
        // WebViewInterruptServer; otherwise interruptServer stays null, so interruptPipe is null
        // and no JS interface is added.
        ARouter.getInstance().build(
            TextCodec.decode(byteArrayOf(), 144)
        ).navigation().apply {
            if (
                this is WebViewInterruptServer
            ) {
                interruptServer = this
            }
        }
        binding.vm = viewModel
        // An empty title from the param is replaced by a fixed fallback before it is handed to
        // loadResource.
        if (defaultTitle.isNullOrEmpty()) {
            defaultTitle = StringCodec.decode(byteArrayOf(), 42)
        }
        //服务
        val interruptPipe = interruptServer?.loadResource(defaultTitle)
        //绑定视图
        viewModel.bindWebView(binding.webView, sourceTag, interruptPipe, keepHistory)
        //绑定事件
        interruptPipe?.addJsInterface(requireActivity(), requireActivity(), binding.webView)

        viewModel.updateUrl(url)
        binding.also {
            it.backButton.setOnClickListener {
                viewModel.onBackClick(binding.webView)
            }
        }

        // bindWebView and addJsInterface both run before this call, so the page starts loading
        // with the view model's setup and any injected interface already in place.
        binding.webView.loadUrl(url)
        //单独为 onScrollChangeListener 做一次版本限制
        if (/*at least from 23*/Build.VERSION.SDK_INT >= /*=23*/Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23. Older devices get no scroll
            // listener.
            binding.webView.setOnScrollChangeListener(
                ScrollLoadListener(this)
            )
        }
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, backPressCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Loading is stopped before destroy so no request is in flight during teardown. Any
        // exception thrown here is ignored.
        try {
            binding.apply {
                webView.stopLoading()
                webView.destroy()
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
