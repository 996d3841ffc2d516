/*
 * Runs a scene screen on top of LottieFragment. Scene data and animation playback come from a
 * ScenesViewModel shared at activity scope. It fills the toolbar and banner text, and it shows
 * either status text or a progress view depending on whether the current scene has an animation. A
 * VisibilityObserver toggles the banner from the view model's ad-loaded state. Playback is
 * chained: observeData starts a looping animation, and the task callback moves it to a one-shot
 * animation near the end.
 */
package app.scenes.anim

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vellafen.sceneslib.ui.LottieFragment
import app.util.ByteDecoderUtil
import strings.codec.ByteStringDecoder
import app.text.codec.EncodedStringResolver
import app.core.util.SpannableFormatter
import app.core.values.TripleConsumer
import app.core.values.ValueConsumer
import app.device.support.DialogShower
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import app.task.fragment.TaskFragment
import app.ui.NotifyIds
import app.ui.NotifyLayouts
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.cleanup.binding.ScenesAnimBinding

class ScenesAnimFragment : LottieFragment() {
    companion object {
        @JvmStatic
        fun ScenesAnimFragment.bindingOf(): ScenesAnimBinding {
            // The unchecked cast throws if mBinding is null or holds another binding type, so
            // every view access below relies on the binding existing.
            return mBinding as ScenesAnimBinding
        }

    }

    /**
     * This listener is optional: onLoadingChanged forwards each loading change to it, and nothing
     * happens while it is null.
     */
    @JvmField
    var loadingListener: ValueConsumer<Boolean>? = null

    override fun getLayoutId(): Int {
        return NotifyLayouts.scenes_fragment_scenes_anim
    }

    override fun getViewModel(): BaseStateViewModel {
        // The view model is scoped to the activity, so fragments of one activity share a single
        // ScenesViewModel. requireActivity throws if the fragment is detached.
        return ViewModelProvider(
            requireActivity(),
            ScenesViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    override fun initData() {
        super.initData()
    }
    override fun initView() {
        val ad: String = EncodedStringResolver.resolve(byteArrayOf(), 21)
        val ext: Array<String> = arrayOf()
        val spannableString: SpannableString = SpannableFormatter.format(
            ad,
            ext,
            Color.parseColor(ByteDecoderUtil.decode(byteArrayOf(), 170))
        )
        // The banner filled here is shown or hidden by the observer registered next.
        bindingOf().bannerNotLoaded.text.text = spannableString
        (mModel as ScenesViewModel).adLoadedLiveData.observe(
            viewLifecycleOwner,
            VisibilityObserver(this)
        )
        // The toolbar is made see-through, takes the scene title and is left without a navigation
        // icon.
        bindingOf().toolbar.contentView.setBackgroundResource(android.R.color.transparent)
        bindingOf().toolbar.titleBar.title = (mModel as ScenesViewModel).getSceneData().title
        bindingOf().toolbar.titleBar.navigationIcon = null
    }

    override fun observeData(
        animationStateCallback: ValueConsumer<Boolean>
    ) {
        (mModel as ScenesViewModel).playLoopAnimation(
            bindingOf().animationView,
            animationStateCallback
        )
        (mModel as ScenesViewModel).runTask(
            (mModel as ScenesViewModel).currentScene.sceneAnimation,
            object :
                TripleConsumer<Int, Int, Boolean> {
                // value3 is ignored. For example, with value1 = 10 the one-shot animation starts
                // once value2 reaches 9, and it starts again on any later callback that still
                // meets the test.
                override fun acceptTriple(
                    value1: Int,
                    value2: Int,
                    value3: Boolean
                ) {
                    // switch to the one-shot animation once the second value reaches the first minus one
                    if (value2 >= value1 - 1) {
                        (mModel as ScenesViewModel).playOnceAnimation(
                            bindingOf().animationView,
                            animationStateCallback
                        )
                    }
                }
            }
        )
    }

    override fun showDetail(backCall: ValueConsumer<Boolean>) {
        // The status text is built from a decoded prefix, the scene title and a decoded suffix,
        // and then the scene animation plays with backCall.
        bindingOf().demand.text = ByteStringDecoder.decodeToBuilder(byteArrayOf(), 246, bindingOf().demand)
            .append((mModel as ScenesViewModel).getSceneData().title).append(ByteDecoderUtil.decode(byteArrayOf(), 215))
            .toString()
        (mModel as ScenesViewModel).playSceneAnimation(bindingOf().animationView, backCall)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (loadingListener != null) loadingListener!!.accept(isLoading)
    }

    override fun showContent(backCall: ValueConsumer<Boolean>) {
        // With an animation, the status text is hidden, progress is shown and a TaskFragment
        // dialog opens. Without one, the text shows the title instead. Both branches then play
        // from config.
        if ((mModel as ScenesViewModel).currentScene.sceneAnimation != null) {
            bindingOf().demand.setVisibility(View.GONE)
            bindingOf().progress.setVisibility(View.VISIBLE)
            DialogShower.show(childFragmentManager, TaskFragment(), NotifyIds.task_layout, "")
        } else {
            bindingOf().demand.setVisibility(View.VISIBLE)
            bindingOf().progress.setVisibility(View.GONE)
            bindingOf().demand.text = ByteStringDecoder.decodeToBuilder(byteArrayOf(), 41, bindingOf().demand)
                .append((mModel as ScenesViewModel).getSceneData().title).append('\u4e2d')
                .toString()
        }
        (mModel as ScenesViewModel).playFromConfig(bindingOf().animationView, backCall)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
