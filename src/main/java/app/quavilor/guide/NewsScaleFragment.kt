package app.quavilor.guide

import android.view.View
import androidx.lifecycle.ViewModelProvider
import ads.display.AdDisplay
import app.crash.FragmentLogger
import app.api.service.AppConfigManager
import app.data.Tagged
import app.quavilor.R
import app.quavilor.video.SheetHost
import app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.databinding3.AbstractContentBinding
import app.ui.textscale.dialog.TextScaleDialog
import com.alibaba.android.arouter.facade.annotation.Route
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The news page of the quavilor group, the news twin of VideoFragment: its layout quavilor_fragment_news_scale binds
 * to TopPanelBinding (the group's mapper), the page maker that AdDisplay holds gives the news list (index 0) for the
 * content layout, or the failure's tag shows in the loading text. The text-scale icon opens TextScaleDialog, shown
 * when the online config's news font is set, as on the video page; its view model is the video page's SheetHost.
 */
@Route(path = "/quavilor/fragment/news")
class NewsScaleFragment : BaseVmDialogFragment<AbstractContentBinding, SheetHost>() {

    override val bindingLayoutId: Int
        get() = R.layout.quavilor_fragment_news_scale

    override fun createFragmentViewModel(): SheetHost {
        return ViewModelProvider(requireActivity()).get(SheetHost::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val fragment = AdDisplay.getInstance().createView(0, NEWS_KEY)
        val result = if (fragment != null) {
            Tagged<Any?>(0, NEWS_KEY, fragment)
        } else {
            Tagged<Any?>(1, getString(R.string.quavilor_news_unavailable))
        }
        showResult(result)
    }

    /** The page's fragment goes into the content layout; a failure shows its tag in the loading layout. */
    private fun showResult(result: Tagged<Any?>) {
        val fragment = result.value as androidx.fragment.app.Fragment?
        if (fragment != null) {
            binding.contentLayout.visibility = View.GONE
            FragmentLogger.showFragment(childFragmentManager, fragment, binding.container.id, "")
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.titleText.text = result.tag ?: ""
        }
    }

    override fun initViews() {
        val now = Date()
        binding.timeText.text = SimpleDateFormat("HH:mm").format(now)
        binding.subtitleText.text = SimpleDateFormat("MM-dd").format(now)
        binding.messageText.text = SimpleDateFormat("EEEE").format(now)
        binding.statusIcon.setOnDebouncedClick {
            TextScaleDialog().showIfAbsent(childFragmentManager, TEXT_SCALE_TAG)
        }
        binding.statusIcon.visibility =
            if (AppConfigManager.getAutoConfigState().getConfigState()?.data?.getMsgCfg()?.getNewsFont()?.equals(0) == false) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun initData() {
    }

    companion object {
        /** The page's name, handed to the page maker. */
        const val NEWS_KEY = "quavilor_news"
        const val TEXT_SCALE_TAG = "text_scale"
    }
}
