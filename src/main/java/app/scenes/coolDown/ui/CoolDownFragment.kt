/*
 * Runs the cool-down scene screen. The screen shows a formatted header, runs the task list through
 * the shared scene view model, and switches between loop, one-shot and end animations. The scene
 * model (mModel) handles animations, ad-loaded state and task running, while CoolDownViewModel
 * supplies task data and progress. Progress is written to the message text, and the result reaches
 * finishListener in onFinished.
 */
package app.scenes.coolDown.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.util.SpannableFormatter
import app.device.support.DialogShower
import app.core.scenes.R
import app.ui.cleanup.binding.AnimationBinding
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import app.task.fragment.TaskFragment
import app.core.values.ValueConsumer
import app.crypto.base64.StringDecoder
import com.vellafen.sceneslib.ui.LottieFragment

class CoolDownFragment : LottieFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * progress.
     */
    val coolDownViewModel: CoolDownViewModel by lazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(
            CoolDownViewModel::class.java
        )
    }

    /**
     * Casts the base-class binding on each call, so the layout must inflate to AnimationBinding.
     */
    private fun binding() = mBinding as AnimationBinding
    /**
     * Set by the host to receive the scene result; while null, the result is dropped.
     */
    var finishListener:ValueConsumer<Boolean>?=null
    override fun getLayoutId(): Int {
      return R.layout.scenes_fragment_cool_down
    }

    override fun getViewModel() = ViewModelProvider(requireActivity(), ScenesViewModelFactory())
        .get(ScenesViewModel::class.java)

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // Bound to the view lifecycle so updates stop when the view is destroyed, not when the
        // fragment is.
        coolDownViewModel.progress.observe(
            viewLifecycleOwner,
            Observer { p ->
                binding().messageText.text = "$p"
            })
    }

    override fun initView() {
        val title = SpannableFormatter.format(
            StringDecoder.decode(
                byteArrayOf(),
                87
            ), arrayOf(), Color.parseColor(
                StringDecoder.decode(byteArrayOf(), 15)
            )
        )
        binding().headerView.title.text = title
        (mModel as ScenesViewModel).adLoadedLiveData.observe(this, CoolDownObserver<Boolean>(this))
        binding().actionView.headerView.setBackgroundResource(android.R.color.transparent)
        binding().actionView.toolbar.apply {
            setTitle((mModel as ScenesViewModel).getSceneData().title)
            setNavigationIcon(null)
        }
    }

    /**
     * Starts the loop animation, then runs the tasks; when the callback reports the last position
     * (for example position 4 of 5 tasks), a one-shot animation is played with the same consumer.
     */
    override fun playAnimation(consumer: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playLoopAnimation(
            binding().animationView,
            consumer
        )
        // once the last task is reached, the animation is played one more time
        (mModel as ScenesViewModel).runTask(coolDownViewModel.getTaskData(),
            doThings@{ totalTasks: Int, position: Int, isFinished: Boolean ->
                if (position >= totalTasks - 1) {
                    (mModel as ScenesViewModel).playOnceAnimation(binding().animationView, consumer)
                }
            })
    }

    override fun showEndAnimation(consumer: ValueConsumer<Boolean>) {
        // The progress text is hidden here and shown again by showTaskFragment.
        binding().messageText.visibility = View.GONE
        (mModel as ScenesViewModel).playSceneAnimation(binding().animationView, consumer)
    }

    override fun onFinished(success: Boolean) {

        finishListener?.accept(success)


    }

    override fun showTaskFragment(consumer: ValueConsumer<Boolean>) {
        binding().messageText.visibility = View.VISIBLE
        coolDownViewModel.getTaskData()
        DialogShower.instance.show(
            childFragmentManager, TaskFragment(),
            R.id.task_layout,""
        )
        (mModel as ScenesViewModel).playFromConfig(binding().animationView, consumer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Gives code outside the class access to the private binding.
         */
        fun bindingOf(fragment: CoolDownFragment) = fragment.binding()
    }
}
