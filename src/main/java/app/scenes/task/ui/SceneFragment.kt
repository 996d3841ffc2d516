/*
 * Drives a three-step animated scene on top of BaseStepFragment, using a ScenesViewModel scoped to
 * the activity. The first step plays a looping animation while the view model runs the item's
 * tasks, then switches to a closing animation once the final task reports. The second step either
 * embeds a TaskFragment or shows a status text built from the item title, then loads the next
 * animation. The third step rewrites that text and plays an animation once, and each step hands
 * its callback to the view model's animation calls.
 */
package app.scenes.task.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.generated.AppResIds
import app.binding.generated.IdRes
import app.crash.FragmentLogger
import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.data.TriConsumer
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ViewModelFactory
import app.scenes.adloading.task.TaskFragment
import app.step.runner.BaseStepFragment
import app.ui.base.mvvm.BaseViewModel
import app.ui.binding2.AbstractLottieFrameLayoutBinding
import app.util2.highlight
import app.crypto.keys.KeyStrings

class SceneFragment : BaseStepFragment() {

    /**
     * Receives loading changes forwarded by setLoading; while it is null those changes are
     * dropped.
     */
    var progressCallback: Consumer2<Boolean>? = null

    /**
     * Casts the base class binding on every access, so the cast fails if the layout in use yields
     * a different binding type.
     */
    val binding: AbstractLottieFrameLayoutBinding
        get() = super.getBinding() as AbstractLottieFrameLayoutBinding

    companion object {
        val TAG: String = Base64KeyDecoder.decode(byteArrayOf(), 245)
    }

    /**
     * The same callback goes to both the looping and the closing animation, so completion of this
     * step rests on how the view model invokes it from each.
     */
    override fun awaitFirstStep(callback: Consumer2<Boolean>) {
        (viewModel as ScenesViewModel).playLoopAnimation(binding.animationView, callback)

        (viewModel as ScenesViewModel).runTask((viewModel as ScenesViewModel).item.itemInfo, object : TriConsumer<Int, Int, Boolean> {
            // With total 3, reports for current 0 and 1 do nothing and current 2 starts the
            // closing animation; a failed report counts the same, and with total 0 the first
            // report already triggers it.
            override fun accept(total: Int, current: Int, success: Boolean) {
                // Once the last task has reported, play the closing animation
                if (current >= (total - 1)) {
                    (viewModel as ScenesViewModel).playSingleAnimation(binding.animationView, callback)
                }
            }
        })
    }

    override fun awaitSecondStep(callback: Consumer2<Boolean>) {
        // Item info on the item selects the embedded task view; without it only the status text is
        // shown.
        if ((viewModel as ScenesViewModel).item.itemInfo != null) {
            binding.resultView.visibility = View.GONE
            binding.contentView.visibility = View.VISIBLE

            // Adding it through childFragmentManager ties the TaskFragment to this fragment's
            // lifecycle.
            FragmentLogger.showFragment(childFragmentManager, TaskFragment(), IdRes.task_layout, "")
        } else {
            binding.resultView.visibility = View.VISIBLE
            binding.contentView.visibility = View.GONE

            binding.resultView.text = buildString {
                append((viewModel as ScenesViewModel).itemInfo.title)
                append('中')
            }
        }
        (viewModel as ScenesViewModel).loadAnimation(binding.animationView, callback)
    }

    override fun setLoading(visible: Boolean) {
        progressCallback?.accept(visible)
    }

    override fun awaitThirdStep(callback: Consumer2<Boolean>) {
        // Replaces the text from the second step with the title followed by a decoded suffix.
        binding.resultView.text = StringBuilder().apply {
            append((viewModel as ScenesViewModel).itemInfo.title)
            append(KeyStrings.decode(byteArrayOf(), 127))
        }.toString()

        (viewModel as ScenesViewModel).playAnimationOnce(binding.animationView, callback)
    }

    override fun releaseViews() {
    }

    override fun initData() {
        super.initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createFragmentViewModel(): BaseViewModel {
        // Scoping the provider to requireActivity shares one ScenesViewModel across the activity's
        // fragments; it throws IllegalStateException if the fragment is not attached.
        return ViewModelProvider(requireActivity(), ViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun getLayoutId3(): Int {
        return AppResIds.scenes_fragment_scenes_anim
    }

    override fun initViews3() {
        val text1 = KeyStrings.decode(byteArrayOf(), 134)
        // Color.parseColor throws IllegalArgumentException when the decoded string is not a valid
        // colour.
        val spannable = text1.highlight(arrayOf<String>(), Color.parseColor(KeyStrings.decode(byteArrayOf(), 249)))
        binding.statusBar.titleText.text = spannable

        (viewModel as ScenesViewModel).adLoaded.observe(viewLifecycleOwner, VisibilityObserver(this))

        binding.toolbarLayout.toolbarBackground.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.setTitle((viewModel as ScenesViewModel).itemInfo.title)
        // Passing null removes the navigation icon from the toolbar.
        binding.toolbarLayout.toolbar.setNavigationIcon(null)
    }
}
