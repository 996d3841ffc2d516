/*
 * Renders a landing header that starts an animation at normal speed and fills its title and
 * subtitle from the scene data of the activity-scoped ScenesViewModel. When the scene type is 10
 * and the ScenesManager singleton reports itself enabled, the header layout's height is
 * overridden.
 */
package app.scenes.landing

import androidx.lifecycle.ViewModelProvider
import app.ui.R
import app.ui.base.mvvm.BindingFragment
import app.ui.cleanup.binding.LandingHeaderSpeedBinding
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.crypto.base64.StringDecoder

class LandingHeaderSpeedFragment :
    BindingFragment<LandingHeaderSpeedBinding, ScenesViewModel>() {

    override val viewModel: ScenesViewModel get() {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_header_speed
    }

    override fun initView() {
        //动画
        mBinding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 79))
        mBinding.animationView.speed = 1f
        mBinding.animationView.repeatCount = 1
        mBinding.animationView.playAnimation()
        mBinding.titleText.text = mModel.getSceneData().title
        mBinding.subtitleText.text = mModel.getSceneData().subtitle

        //类型为10时设置头部高度
        if (mModel.getSceneData().type == 10) {
            // Both checks must pass; otherwise the header keeps the height declared in its layout
            // resource.
            if (ScenesManager.getInstance().isEnabled()) {
                // LayoutParams height is in raw pixels, not dp, so 300 gives a different physical
                // size on screens of different density; reassigning the params and requesting
                // layout makes the new height take effect.
                val params = mBinding.headerLayout.layoutParams
                params.height = 300
                mBinding.headerLayout.layoutParams = params
                mBinding.headerLayout.requestLayout()
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
