/*
 * Hosts a WebView page. When the activity is created, it reads a ScriptArgs object from the shared
 * ArgumentStore and copies its fields into url, title, interruptMessage and interruptEnabled. It
 * then looks up a WebInterruptProvider through ARouter and passes the WebView, title, optional
 * interrupt handler and flag to the activity-scoped WebPageView before loading the URL. The
 * back-press callback registered in initView steps back through WebView history; once no history
 * remains, it disables itself and asks a ScopedFragment host activity to close.
 */
package app.pipe.sense.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BindingFragment
import app.base.ScopedFragment
import app.base.store.ArgumentStore
import app.feed.api.callback.fetchArgument
import app.crypto.base64.StringDecoder
import app.ui.toolbar.WebLayoutBinding
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/pipe/sense/web")
class WebFragment : BindingFragment<WebLayoutBinding>() {
    @JvmField
    var interruptEnabled = false
    private var interruptFactory: WebInterruptProvider? = null

    @JvmField
    var url = ""

    @JvmField
    var title = ""

    @JvmField
    var interruptMessage: String? = Base64KeyDecoder.decryptBase64(byteArrayOf(), 131)
    private val pendingBackPress = AtomicBoolean(false)

    // 使用 OnBackPressedCallback 处理返回键
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 处理 WebView 返回导航
            val viewModelInstance = viewModel
            val webView = binding.webView
            Objects.requireNonNull(viewModelInstance)
            // A null WebView or an empty history both fall through to the else branch.
            val handled = webView != null && webView.canGoBack()
            if (handled) {
                webView.goBack()
            } else {
                // WebView 不能再返回，允许系统处理后续返回
                isEnabled = false
                LogManager.debug(StringDecoder.decode(byteArrayOf(), 15))
                val activity = activity
                // Closing is launched on the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed before it runs.
                if (activity is ScopedFragment) {
                    activity.lifecycleScope.launch { activity.closeActivity() }
                }
            }
        }
    }
    /**
     * Scoped to the host activity, so the same WebPageView instance is returned to any fragment of
     * that activity and outlives this fragment's view.
     */
    val viewModel: WebPageView by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebPageView::class.java)
    }

    /**
     * Registering with this fragment as lifecycle owner removes the callback automatically when
     * the fragment is destroyed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 注册返回键回调
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Creates the shared ArgumentStore on first use, which is what makes the non-null
        // assertion below hold.
        if (ArgumentStore.instance == null) {
            ArgumentStore.instance = ArgumentStore()
        }
        val scheduler = ArgumentStore.instance!!
        // With no argument stored, setup stops here and nothing is bound or loaded; a stored value
        // of another type throws ClassCastException from the cast.
        val bundle = fetchArgument(scheduler, Base64KeyDecoder.decryptBase64(byteArrayOf(), 242)) as ScriptArgs? ?: return

        url = bundle.path
        title = bundle.extra
        interruptMessage = bundle.tag
        interruptEnabled = bundle.clearTop

        // The navigation result is kept only when it implements WebInterruptProvider; otherwise
        // interruptFactory stays null and no interrupt handler is created.
        val navigationService = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 7))
        val navigation = navigationService.navigation()
        if (navigation is WebInterruptProvider) {
            interruptFactory = navigation
        }
        // 绑定ViewModel
        binding.setViewModel(viewModel)
        // A null or empty tag is replaced by a default message before the interrupt handler is
        // built from it.
        if (interruptMessage.isNullOrEmpty()) {
            interruptMessage = StringDecoder.decode(byteArrayOf(), 90)
        }
        // 创建拦截处理器
        val interruptCreator = interruptFactory?.createInterrupt(interruptMessage)
        // 初始化WebView，传递拦截参数
        viewModel.setupWebView(binding.webView, title, interruptCreator, interruptEnabled)
        // Runs only after setupWebView has received the WebView and the handler.
        if (null != interruptCreator) {
            interruptCreator.handleInterrupt(
                requireActivity(),
                requireActivity(),
                binding.webView
            )
        }
        viewModel.url = url
        binding.retryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.reload(binding.webView)
            }
        })
        // Loading starts only after the view model setup and the optional interrupt handler have
        // run.
        binding.webView.loadUrl(url)

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener(ScrollLoadListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 停止加载再销毁，释放WebView资源
        try {
            // Any exception from stopping or destroying is caught and ignored, so view teardown
            // continues; a destroyed WebView cannot be used again.
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
            // WebView销毁异常处理
        }
    }


    /**
     * attachToRoot is false because the fragment framework adds the returned root to the container
     * itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebLayoutBinding {
        return WebLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * Nothing extra to release; WebView cleanup happens in onDestroyView.
     */
    override fun releaseViews() {}
}
