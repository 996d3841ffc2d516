/*
 * Drives a network speed test step screen: it shows the current connection's name as the title and
 * turns each speed result from NetworkTestViewModel into a subtitle, a footer and a position in
 * the Lottie animation. The step flow runs in three calls. awaitFirstStep runs three staged blocks
 * through the activity-scoped ScenesViewModel. awaitSecondStep hands the animation to
 * loadAnimation, and awaitThirdStep completes at once. The initialized flag on the shared view
 * model is true only while the staged blocks run, and onDestroyView reads it to send an event if
 * the view goes away mid-run.
 */
package app.networktest.download

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.autostart.model.NetworkData
import app.binding.EventDispatcher
import app.binding.generated.R
import app.chat.model.BlockEntry
import app.chat.model.SyncGroup
import app.crypto.base64.StringDecoder
import app.data.Consumer
import app.data.TriConsumer
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ViewModelFactory
import app.scenes.adloading.view.AdLoadingView
import app.shell.traffic.LogWriter
import app.step.runner.BaseStepFragment
import app.ui.base.mvvm.BaseViewModel
import app.ui.binding2.LottieFrameBaseBinding
import app.ui.feedback.ToastUtil
import app.ui.fragment.FragmentHelper
import app.util2.FileUtils
import app.util2.SpannableHighlighter
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class NetworkTestFragment : BaseStepFragment() {

    companion object {
        init {
            // Companion init blocks run once, when the class is first loaded, before any instance
            // exists.
            oO0OOOO0.oOo00OO(byteArrayOf(), 31)
        }
    }

    private val frameBinding: LottieFrameBaseBinding
        get() = getBinding() as LottieFrameBaseBinding

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), and created lazily on first
     * access, so every use in the fragment sees the same instance.
     */
    val sharedViewModel by lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(
            NetworkTestViewModel::class.java
        )
    }

    override fun getLayoutId() = R.layout.scenes_fragment_network_test

    override fun createFragmentViewModel(): BaseViewModel {
        // Scoped to the activity, so the ScenesViewModel is shared with anything else in the
        // activity that asks for it; later code casts viewModel back to this type.
        return ViewModelProvider(requireActivity(), ViewModelFactory())
                .get(ScenesViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed; a
        // null connection gives an empty title.
        NetworkData.loadConnectInfo().connectInfo.observe(viewLifecycleOwner) {
            val title = it?.name ?: ""
            frameBinding.mTitle.text = title
        }

        sharedViewModel.netDelay.observe(viewLifecycleOwner) {
            it?.run {
                if (code == 0) {
                    // A null result value counts as speed 0; a value that is not a Long would make
                    // the cast throw.
                    val netSpeed: Long = (value as Long?) ?: 0
                    val text = "${FileUtils.formatSizeNumber(netSpeed)}${FileUtils.getSizeUnit(netSpeed)}${
                        StringDecoder.decode(byteArrayOf(), 19)
                    }"
                    frameBinding.mSubtitle.text = text

                    val reason = oO0OOOO0.oOo00OO(byteArrayOf(), 195)
                    frameBinding.mFooter.text = reason

                    // Worked example: at 12.5 MiB the ratio is 0.5, so adjustedProgress = 33 + 19
                    // * 0.5 = 42.5 and realProgress = 42.5 / 69 ≈ 0.616; any speed above 25 * 1024
                    // * 1024 = 26,214,400 stops at 52 / 69 ≈ 0.754.
                    val diff = 19
                    val baseSpeed = 25 * 1024 * 1024

                    // Speeds up to the base speed are spread over frames 33..52 of the 69-frame animation
                    val adjustedProgress: Float = 33 +
                            if (netSpeed <= baseSpeed) {
                                diff * ((netSpeed) * 1f / (baseSpeed))
                            } else {
                                diff * 1f
                            }
                    val realProgress = adjustedProgress / 69
                    LogWriter.logWarn(
                        StringDecoder.decode(byteArrayOf(), 22),
                        "${oO0OOOO0.oOo00OO(byteArrayOf(), 193)}$adjustedProgress${
                            StringDecoder.decode(byteArrayOf(), 133)
                        }$realProgress"
                    )
                    frameBinding.mAnimation.progress = realProgress
                } else {
                    // A nonzero code only shows a toast and leaves the subtitle, footer and
                    // animation unchanged.
                    val reason = oO0OOOO0.oOo00OO(byteArrayOf(), 97)
                    ToastUtil.show(reason)
                }
            }

        }
    }

    override fun awaitFirstStep(resultCallback: Consumer<Boolean?>) {
        frameBinding.mAnimation.run {
            oOoOo0()
            // The frame range 0..69 matches the divisor of 69 used to turn a frame number into the
            // progress fraction in observeViewModel.
            setMinAndMaxFrame(0, 69)

            sharedViewModel.run {
                // Resets the shared progress before the stages start.
                progress.oOoOo00O(0f)
                val blockEntries = arrayListOf<BlockEntry<BaseStepFragment>>()
                // Stages are added in run order; the runTask callback reports the index of the
                // current one against the total.
                val stage1 = BlockEntry<BaseStepFragment>(StringDecoder.decode(byteArrayOf(), 80), CalendarAdapter(this, null))
                blockEntries.add(stage1)
                val stage2 = BlockEntry<BaseStepFragment>(StringDecoder.decode(byteArrayOf(), 25), AdParam(this, viewLifecycleOwner, null))
                blockEntries.add(stage2)
                val stage3 = BlockEntry<BaseStepFragment>(StringDecoder.decode(byteArrayOf(), 34), AdView(this, null))
                blockEntries.add(stage3)
                val taskItem = SyncGroup(oO0OOOO0.oOo00OO(byteArrayOf(), 93), "", blockEntries)

                EventDispatcher.onEvent(oO0OOOO0.oOo00OO(byteArrayOf(), 37))
                // Set before the task starts so that onDestroyView can tell a run is unfinished.
                initialized = true

                frameBinding.mContainer.visibility = View.VISIBLE
                // The ad loading view is placed in task_layout before the task runs so the stages
                // have a host visible on screen.
                FragmentHelper.showFragment(childFragmentManager, AdLoadingView(), R.id.task_layout, "")

                (this@NetworkTestFragment.viewModel as ScenesViewModel).runTask(taskItem, TriConsumer<Int, Int, Boolean?> { totalItems: Int, currentIndex: Int, isAd: Boolean? ->
                    LogWriter.logWarn(
                        StringDecoder.decode(byteArrayOf(), 16),
                        "${StringDecoder.decode(byteArrayOf(), 56)}$totalItems${
                            StringDecoder.decode(byteArrayOf(), 28)
                        }$currentIndex${oO0OOOO0.oOo00OO(byteArrayOf(), 126)}$isAd"
                    )
                    // The last task has finished
                    if (currentIndex >= totalItems - 1) {
                        (this@NetworkTestFragment.viewModel as ScenesViewModel).playSingleAnimation(frameBinding.mAnimation, resultCallback)
                        // Cleared on the last stage (index 2 of 3 entries) so that onDestroyView
                        // no longer sends its unfinished-run event.
                        initialized = false
                        resultCallback.accept(true)
                    }
                })
            }


        }

    }


    /**
     * Completion is left to loadAnimation, which receives the step's callback.
     */
    override fun awaitSecondStep(resultCallback: Consumer<Boolean?>) {

        (viewModel as ScenesViewModel).loadAnimation(frameBinding.mAnimation, resultCallback)
    }

    /**
     * The third step has no work and reports success right away.
     */
    override fun awaitThirdStep(resultCallback: Consumer<Boolean?>) {

        resultCallback.accept(
            true
        )
    }

    override fun setLoading(showAd: Boolean) {
        // Reads the latest speed snapshot directly rather than observing; no result yet gives 0.
        val netSpeed: Long = (sharedViewModel.netDelay.value?.value as Long?) ?: 0
        val mbString = FileUtils.formatSizeNumber(netSpeed) + FileUtils.getSizeUnit(netSpeed)


        (viewModel as ScenesViewModel).itemInfo.extraRightText =
            mbString + oO0OOOO0.oOo00OO(byteArrayOf(), 51)
        (viewModel as ScenesViewModel).itemInfo.setDetail(
            StringDecoder.decode(byteArrayOf(), 57) + when {
                // Branches are checked in ascending order and the first match wins: for example,
                // 512000 fails the first two limits (51200 and 307200) and matches the third
                // (1048576).
                netSpeed < 50 * 1024 -> StringDecoder.decode(byteArrayOf(), 14)
                netSpeed < 300 * 1024 -> oO0OOOO0.oOo00OO(byteArrayOf(), 253)
                netSpeed < 1024 * 1024 -> StringDecoder.decode(byteArrayOf(), 68)
                netSpeed < 10 * 1024 * 1024 -> StringDecoder.decode(byteArrayOf(), 93)
                else -> oO0OOOO0.oOo00OO(byteArrayOf(), 164)
            } + StringDecoder.decode(byteArrayOf(), 188))
        (viewModel as ScenesViewModel).itemInfo.extraRightText = netSpeed.toString()

        (viewModel as ScenesViewModel).itemInfo.setDetail(sharedViewModel.delayResult.value.toString())

        // Skipped entirely when no callback has been assigned.
        resultCallback?.accept(showAd)
    }

    var resultCallback: Consumer<Boolean?>? = null

    override fun onDestroyView() {
        // Sends the event only when the staged run was left before its last stage.
        if (sharedViewModel.initialized) {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 244))
        }
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        // Refreshes the connection info that the title observer in observeViewModel reads.
        NetworkData.loadConnectInfo().refresh()
    }

    override fun releaseViews() {
    }

    override fun initViews3() {
        // Builds the app bar text with the given substring highlighted in the parsed color.
        val textSpan = SpannableHighlighter.highlight(
            StringDecoder.decode(byteArrayOf(), 166),
            arrayOf(oO0OOOO0.oOo00OO(byteArrayOf(), 220)),
            Color.parseColor(oO0OOOO0.oOo00OO(byteArrayOf(), 158))
        )
        frameBinding.mFooter.text = oO0OOOO0.oOo00OO(byteArrayOf(), 21)
        frameBinding.mAppBar.mText.text = textSpan
        (viewModel as ScenesViewModel).adLoaded.observe(this, VisibilityObserver(this@NetworkTestFragment))
        val toolbarLayout = frameBinding.mToolbar.mLayout
        // A transparent background lets the content behind the toolbar show through.
        toolbarLayout.setBackgroundResource(android.R.color.transparent)
        frameBinding.mToolbar.mToolbar.run {
            setTitle((viewModel as ScenesViewModel).itemInfo.name)
            // Passing null removes the navigation icon from the toolbar.
            setNavigationIcon(null)
        }
    }

}
