/*
 * Shows a news tab and starts the news SDK load when SDK initialization has not yet succeeded. A
 * NewsTabObserver watches SdkInit.initState for the life of the view. initData uses a
 * fragment-scoped NewsTtViewModel to take a note from PageCache, turn it into a title through the
 * view model's repository, and pass that title to SdkInit.load.
 */
package app.dp.newstab

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.files.ApplicationHolder
import app.ui.pages.PageCache
import app.ui.pages.PageTag
import app.core.base.common.log.Logger
import app.api.ui.BaseViewModel
import app.ui.base2.BindingFragment
import app.core.feature.dp.R
import app.core.feature.dp.databinding.WelcomeDialogBinding
import ad.cpu.feed.SdkInit
import app.crypto.base64.StringDecoder
import oOoOOOo.oo0O0OoO.o000ooO0

/**
 * 新闻标签页
 */
class NewsTtFragment : BindingFragment<WelcomeDialogBinding>() {
    /**
     * Falls back to its own current value, 0 at first, when the arguments are missing or lack the
     * key.
     */
    var channelId: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }

    override fun initObserver() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // not only when the fragment is.
        SdkInit.initState.observe(viewLifecycleOwner, NewsTabObserver(this))
    }

    override fun initData() {

        channelId = arguments?.getInt(o000ooO0.oO0oOOOo(byteArrayOf(), 245), channelId) ?: channelId
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 63), "")
        binding.ivRetry.visibility = View.VISIBLE

        val vm = getViewModel() as NewsTtViewModel
        // A null state counts as not initialized, so the load runs both before any value is posted
        // and after a false one.
        if (!(SdkInit.initState.value ?: false)) {
            vm.launch {
                // stays null when the cache holds no note
                var name: String? = null
                val entity = PageCache.instance.evictOldest()
                val note = entity?.note
                if (note.isNullOrEmpty()) {
                    Logger.info(
                        PageTag.DEFAULT,
                        StringDecoder.decode(byteArrayOf(), 194),
                        o000ooO0.oO0oOOOo(byteArrayOf(), 154)
                    )
                }
                else {
                    // Only reached for a non-empty note. The first read of uiState.value builds
                    // the NewsRepository, and the fetched result also becomes the view model's
                    // title.
                    name = vm.uiState.value.fetch(note)
                    vm.title = name
                }
                // Runs on both branches, so the SDK loads with a null name when no note was found.
                SdkInit.load(ApplicationHolder.instance.getContext(), name)
            }
        }

    }

    override fun initView() {}


    override fun createViewModel(): BaseViewModel {
        // Keyed to this fragment, so the same NewsTtViewModel instance comes back across
        // configuration changes while the fragment lives.
        return ViewModelProvider(this)[NewsTtViewModel::class.java]
    }

    companion object
}
