/*
 * A fragment that drives a three-step cool-down scene. The first step loops an animation while the
 * shared ScenesViewModel runs the cool-down task data, then switches to a single-play animation
 * once the last task is reported. The second step shows the title, attaches a TaskFragment and
 * plays the task animation. The third step hides the title and plays a final animation once.
 * Throughout, progress values from CoolDownViewModel are written into the title view, and loading
 * state is forwarded to toggleCallback.
 */
package app.cooldown.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util2.SpannableHighlighter
import app.core.base.mvvm.ui.BaseViewModel
import app.data.Consumer2
import app.data.TriConsumer
import app.binding.generated.AppResIds
import app.binding.generated.IdRes
import app.ui.binding2.AbstractLottieFrameBinding
import app.step.runner.BaseStepFragment
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ViewModelFactory
import app.core.scenes.step.flow.task.TaskFragment
import app.crash.FragmentLogger
import app.crypto.base64.Base64KeyDecoder

class CoolDownFragment : BaseStepFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance; it
     * is created on first access, which needs the fragment to be attached.
     */
    private val viewModelLazy3: CoolDownViewModel by lazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()
        )[CoolDownViewModel::class.java]
    }

    /**
     * Receives every loading change from setLoading; while null, those changes are dropped.
     */
    var toggleCallback: Consumer2<Boolean>? = null

    fun getCoolDownViewModel(): CoolDownViewModel {
        return viewModelLazy3
    }

    override
    /**
     * Also activity-scoped, so the ad and item state is shared across the scene's fragments.
     */
    fun createFragmentViewModel(): BaseViewModel {
        return ViewModelProvider( requireActivity(),
            ViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    override
    fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume with a
        // new view.
        getCoolDownViewModel().progress.observe( viewLifecycleOwner, object : Observer<Any?> {override fun onChanged(t: Any?) {
            // A null progress value is rendered as the text "null", because toString on a null
            // Int? gives that string.
            val p = t as Int?
            (binding as AbstractLottieFrameBinding).titleView
                .setText(p.toString() + "")
        } })
    }

    /**
     * Besides setting the highlighted text, this watches adLoaded for the fragment's own lifetime
     * and gives the included toolbar a transparent background, the item title and no navigation
     * icon.
     */
    override fun initViews3() {
        val string = SpannableHighlighter.highlight(
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(ByteArray(0), 142),
            arrayOf<String>(),
            Color.parseColor(Base64KeyDecoder.decryptBase64(ByteArray(0), 25))
        )
        (binding as AbstractLottieFrameBinding).viewModel.animationView.text =
            string


        (getViewModel() as ScenesViewModel).adLoaded.observe(this,
            ChannelType(this))
        (binding as AbstractLottieFrameBinding).includedView.viewModel.setBackgroundResource(
            android.R.color.transparent
        )
        (binding as AbstractLottieFrameBinding).includedView.toolbar.setTitle(
            (getViewModel() as ScenesViewModel).getItemInfo().title
        )
        (binding as AbstractLottieFrameBinding).includedView.toolbar.setNavigationIcon(
            null
        )
    }

    override fun getLayoutId3(): Int {
        return AppResIds.scenes_fragment_cool_down
    }
    override fun releaseViews() {
    }

    override fun setLoading(isLoading: Boolean) {
        toggleCallback?.accept(isLoading)
    }

    /**
     * The same consumer goes to both animation calls. For example, with total 5 the switch to
     * single play happens once now reaches 4, treating now as a zero-based index.
     */
    override fun awaitFirstStep(consumer: Consumer2<Any?>) {
        (getViewModel() as ScenesViewModel).playLoopAnimation((binding as AbstractLottieFrameBinding).animationView,consumer)
        (getViewModel() as ScenesViewModel).runTask(getCoolDownViewModel().getTaskData(), object : TriConsumer<Any?, Any?, Any?> {
            override fun accept(total: Any?, now: Any?, task: Any?) {
                val total = total as Int
                val now = now as Int
                val task = task as Boolean
                // Once the last task is reached, switch to the single-play animation
                if (now >= total - 1) {
                    (getViewModel() as ScenesViewModel).playSingleAnimation((binding as AbstractLottieFrameBinding).animationView, consumer);
                }
            }
        })
    }

    override fun awaitSecondStep(consumer: Consumer2<Any?>) {
        (binding as AbstractLottieFrameBinding).titleView.visibility = View.VISIBLE
        getCoolDownViewModel().getTaskData()
        // Uses childFragmentManager, so the TaskFragment's lifecycle follows this fragment's
        // lifecycle.
        FragmentLogger.showFragment(
            childFragmentManager,
            TaskFragment(),
            IdRes.task_layout,
            ""
        )
        (getViewModel() as ScenesViewModel).playTaskAnimation(
            (binding as AbstractLottieFrameBinding).animationView,
            consumer
        )
    }

    override fun awaitThirdStep(consumer: Consumer2<Any?>) {
        (binding as AbstractLottieFrameBinding).titleView.visibility = View.GONE
        (getViewModel() as ScenesViewModel).playAnimationOnce(
            (binding as AbstractLottieFrameBinding).animationView,
            consumer
        )
    }

    override fun initData() {
        super.initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once, when the class is first loaded.
         */
        init {
            Base64KeyDecoder.decryptBase64(ByteArray(0), 0x36)
        }
    }
}
