package app.quavilor.video

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import ads.display.AdDisplay
import app.ad.config.AdSettings
import app.crash.LogUtil
import app.quavilor.R
import app.quavilor.databinding.QuavilorFragmentVideoScaleBinding
import app.dispatch.BackgroundFragmentHolder
import app.data.CallResult
import app.ext.setOnSingleClick
import app.router.fragment.FragmentRouter
import app.ui.base.mvvm.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.calls.HiddenCall
import app.crypto.keys.KeyStrings
import app.util.bytes2.StringHelper

@Route(path = "/quavilor/fragment/video")
class VideoFragment : BaseVmDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            KeyStrings.decode(byteArrayOf(), 151)
        }
    }

    override val layoutId2: Int
        get() = R.layout.quavilor_fragment_video_scale

    override fun createFragmentViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity()).get(SheetHost::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        LogUtil.logDebug(
            StringHelper.decode(byteArrayOf(), 136),
            StringHelper.decode(byteArrayOf(), 119) + KeyStrings.decode(byteArrayOf(), 0)
        )
        setBottomBarVisibility()
        val viewModel = fragmentViewModel as SheetHost
        val activity = requireActivity()
        val key = KeyStrings.decode(byteArrayOf(), 0)
        val consumer = ResultConsumer<Any?>(this)
        val fragment = FragmentRouter.getInstance().getFragment(2, KeyStrings.decode(byteArrayOf(), 58))
        val result = if (fragment != null) {
            CallResult<Any?>(0, KeyStrings.decode(byteArrayOf(), 39), fragment)
        } else {
            val message = StringHelper.decode(byteArrayOf(), 224)
            CallResult<Any?>(1, message)
        }
        consumer.accept(result)
    }

    override fun initViews3() {
        (mBinding as QuavilorFragmentVideoScaleBinding).titleView.text =
            KeyStrings.decode(byteArrayOf(), 112)
        (mBinding as QuavilorFragmentVideoScaleBinding).reportIcon.setOnSingleClick {
            AdDisplay.logEvent(StringHelper.decode(byteArrayOf(), 239))
            BackgroundFragmentHolder().showIfAbsent(
                childFragmentManager, StringHelper.decode(byteArrayOf(), 29)
            )
        }
        (mBinding as QuavilorFragmentVideoScaleBinding).reportIcon.visibility =
            if (AdSettings.getNewsFont()?.getConfig()?.isZero() == false) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun setBottomBarVisibility() {
        val bottomBar = (mBinding as QuavilorFragmentVideoScaleBinding).bottomBar
        HiddenCall.invokeWithInt(byteArrayOf(), 109, bottomBar, 0)
    }

    override fun releaseViews() {
    }

    override fun onResumeTask() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
