/*
 * Hosts the news feed. It shows a progress bar and, while the feed SDK's initState is not true,
 * reads the current config entry's language, looks up a news id for it, and starts SDK init with
 * that id. bindEvents registers a NewsWidgetObserver for this fragment on initState, tied to the
 * view lifecycle, so it can react whenever that state changes.
 */
package app.news.tt.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import ads.display.ConfigKey
import ads.display.ConfigRegistry
import app.media.files.ApplicationHolder
import app.base.ui.BaseViewModel
import app.ui.binding.base.BaseBindingFragment
import app.crypto.base64.Base64KeyDecoder
import app.news.R
import app.news.databinding.ProgressBindingBase
import ad.cpu.feed.SdkInit as SolveVikBootstrap
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * 头条新闻信息流
 */
class NewsTtFragment : BaseBindingFragment() {

    /**
     * Set from the arguments in refreshView. It keeps its previous value, starting at 0, when the
     * arguments are null or lack the key.
     */
    private var position = 0

    override fun getLayoutId(): Int = R.layout.news_fragment_tt

    override fun provideViewModel(): BaseViewModel =
        ViewModelProvider(this)[NewsTtViewModel::class.java]

    override fun fetchData() {}

    override fun bindEvents() {
        SolveVikBootstrap.initState.observe(viewLifecycleOwner, NewsWidgetObserver(this))
    }

    override fun refreshView() {
        position = arguments?.getInt(Base64KeyDecoder.decryptBase64(byteArrayOf(), 150), position) ?: position
        arguments?.getString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 56), "")
        (binding as ProgressBindingBase).pbProgress.visibility = View.VISIBLE
        val viewModel = viewModel as NewsTtViewModel
        // The test is "not true", so both false and a null value (nothing posted yet) start init.
        if (SolveVikBootstrap.initState.value != true) {
            // SDK 未初始化，读取当前配置后初始化
            viewModel.launch {
                val language = ConfigRegistry.getInstance().getCurrentEntry()?.language
                var newsId: String? = null
                // A missing entry or an empty language skips the lookup and logs instead, but
                // initSdk still runs with a null news id.
                if (language.isNullOrEmpty()) {
                    ConfigKey.log(
                        keyword = Base64KeyDecoder.decryptBase64(byteArrayOf(), 12),
                        data = oO0OOOO0.oOo00OO(byteArrayOf(), 176)
                    )
                } else {
                    // The first access to the lazy value creates the repository.
                    newsId = viewModel.newsListLazy.value.getTTConfig(language)
                    viewModel.lastNewsId = newsId
                }
                SolveVikBootstrap.initSdk(
                    ApplicationHolder.context,
                    newsId
                )
            }
        }
    }
}
