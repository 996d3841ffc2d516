/*
 * Dialog fragment registered with ARouter at the video path. It shows a title bar with a text-size
 * button and asks AdDisplay for a view. Its SheetHost comes from the activity's ViewModelProvider,
 * so fragments in the same activity share one instance. When the base class calls
 * observeViewModel, the fragment tags the outcome of the view request and passes it to
 * ResultConsumer. initViews sets up the title bar from remote config.
 */
package app.quavilor.video

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import ads.display.AdDisplay
import app.crash.LogUtil
import app.binding.EventDispatcher
import app.api.service.AppConfigManager
import app.quavilor.R
import app.ui.databinding3.AbstractTitleLoadingBinding
import app.ui.textscale.dialog.TextScaleDialog
import app.data.Tagged
import app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.calls.HiddenCall
import app.crypto.keys.KeyStrings
import app.util.bytes2.StringHelper

@Route(path = "/quavilor/fragment/video")
class VideoFragment : BaseVmDialogFragment<AbstractTitleLoadingBinding, SheetHost>() {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            KeyStrings.decode(byteArrayOf(), 151)
        }
    }

    override val bindingLayoutId: Int
        get() = R.layout.quavilor_fragment_video_scale

    override fun createFragmentViewModel(): SheetHost {
        return ViewModelProvider(requireActivity()).get(SheetHost::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        LogUtil.logDebug(
            StringHelper.decode(byteArrayOf(), 136),
            StringHelper.decode(byteArrayOf(), 119) + KeyStrings.decode(byteArrayOf(), 0)
        )
        // Called before the view request, so the bottom bar change is made whether or not a view
        // comes back.
        setBottomBarVisibility()
        val viewModel = this.viewModel
        val activity = requireActivity()
        val key = KeyStrings.decode(byteArrayOf(), 0)
        val consumer = ResultConsumer<Any?>(this)
        // createView can return null. A non-null view is wrapped with code 0 and carried in the
        // Tagged, while null gives code 1 with only a message, so ResultConsumer can tell the two
        // cases apart by the code.
        val fragment = AdDisplay.getInstance().createView(2, KeyStrings.decode(byteArrayOf(), 58))
        val result = if (fragment != null) {
            Tagged<Any?>(0, KeyStrings.decode(byteArrayOf(), 39), fragment)
        } else {
            val message = StringHelper.decode(byteArrayOf(), 224)
            Tagged<Any?>(1, message)
        }
        consumer.accept(result)
    }

    override fun initViews() {
        binding.titleTimeText.text =
            KeyStrings.decode(byteArrayOf(), 112)
        binding.titleTextScaleIcon.setOnDebouncedClick {
            EventDispatcher.onEventSafe(StringHelper.decode(byteArrayOf(), 239))
            // Uses childFragmentManager, so the dialog is tied to this fragment rather than to the
            // activity.
            TextScaleDialog().showIfAbsent(
                childFragmentManager, StringHelper.decode(byteArrayOf(), 29)
            )
        }
        // Visible only when every link of the config chain is present and the news font value is
        // not 0. A null anywhere makes the result null, which is not equal to false, so the icon
        // is hidden: a value of 1 shows it, while null or 0 hides it.
        binding.titleTextScaleIcon.visibility =
            if (AppConfigManager.getAutoConfigState().getConfigState()?.data?.getMsgCfg()?.getNewsFont()?.equals(0) == false) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun setBottomBarVisibility() {
        val bottomBar = binding.loadingLayout
        HiddenCall.invokeWithInt(byteArrayOf(), 109, bottomBar, 0)
    }

    override fun initData() {
    }

    override fun releaseViews() {
    }

    override fun onResumeTask() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
