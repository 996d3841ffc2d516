/*
 * Runs a network speed test scene and shows its outcome on a Lottie animation and text views. The
 * test runs in `onShowLoading`, which builds a three-step `ItemGroup` and hands it to the
 * activity-scoped `ScenesViewModel`. The fragment-scoped `NetworkTestViewModel` publishes a result
 * that the observer turns into speed text and an animation position. `onResultChanged` later
 * writes summary and caption into the scene data. The `running` flag spans the gap between
 * starting the tasks and the last task callback.
 */
package app.scenes.networktest

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.ui.LottieFragment

import app.ui.base.mvvm.BaseStateViewModel
import app.toast.Toaster
import app.binding.EventDispatcher
import app.core.values.ValueConsumer
import app.model.bundle.Subscription
import app.device.support.DialogShower
import app.model.bundle.ItemGroup
import app.scenes.R
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import app.cache2.Logger
import app.network.receiver.state.event.NetworkData
import app.task.fragment.TaskFragment
import app.ui.binding2.NetworkSpeedBinding
import app.util.format.FileSizeFormatterUtil
import app.text.codec.EncodedStringResolver
import app.core.util.SpannableFormatter
import app.crypto.base64.StringDecoder

class NetworkTestFragment : LottieFragment() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 118)
        }

        /**
         * Gives outside code access to the private `binding` property, which casts the base
         * class's `mBinding` on each read.
         */
        fun requireBinding(fragment: NetworkTestFragment) = fragment.binding
    }

    /**
     * Created lazily and scoped to this fragment, unlike `scenesModel`, which `getViewModel`
     * scopes to the activity so other fragments of that activity share it.
     */
    val networkViewModel: NetworkTestViewModel by lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)
    }
    /**
     * Receives ad-loaded values from `initView` and the final result from `onResultChanged`; when
     * it is null, both of those calls do nothing.
     */
    var resultListener: ValueConsumer<Boolean>? = null

    /**
     * Each read casts `mModel`, so it throws if the base class holds a model other than
     * `ScenesViewModel`.
     */
    private val scenesModel: ScenesViewModel
        get() = mModel as ScenesViewModel
    private val binding: NetworkSpeedBinding
        get() = mBinding as NetworkSpeedBinding

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun getViewModel(): BaseStateViewModel {
        val viewModel = ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        return viewModel
    }

    override fun initData() {
        super.initData()
        // Starts the load whose result the `connectInfoData` observer in `initObserver` puts into
        // the title view.
        NetworkData.get().loadConnectInfo()
    }

    override fun initObserver() {
        super.initObserver()
        NetworkData.get().connectInfoData.observe(viewLifecycleOwner) { connectInfo ->
            binding.mTitle.apply {
                // A null connection info or a null name shows an empty title instead of failing.
                text = connectInfo?.name.orEmpty()
            }
        }

        networkViewModel.resultLiveData.observe(viewLifecycleOwner) {
            // A null result is skipped; code 0 counts as success and any other code only shows a
            // toast.
            if (it == null) return@observe
            if (it.code == 0) {
                // A null value becomes 0 bytes, while a non-Long value would throw on the cast.
                val value = it.value as Long? ?: 0L
                val speed = FileSizeFormatterUtil.formatTotalBytes(value)
                val unit = FileSizeFormatterUtil.getUnitLabel(value)

                binding.mSubtitle.apply {
                    text = "$speed$unit" + StringDecoder.decode(byteArrayOf(), 76)
                }

                binding.mFooter.apply {
                    text = EncodedStringResolver.decode(byteArrayOf(), 140)
                }

                // Speed (capped at 25 MB) is mapped onto frames 33..52 of the 69-frame animation
                val progress = (if (value > 0x1900000) 1f else value * 1f / 0x1900000) * 19 + 33
                Logger.info(
                    EncodedStringResolver.decode(byteArrayOf(), 68),
                    EncodedStringResolver.decode(byteArrayOf(), 230) + progress + EncodedStringResolver.decode(
                        byteArrayOf(),
                        140
                    ) + progress / 69
                )
                // Worked example: 13107200 bytes is half of the 26214400 cap, so progress is 0.5 ×
                // 19 + 33 = 42.5, and the animation is set to 42.5 / 69 ≈ 0.616.
                binding.mAnimation.progress = progress / 69f
            } else {
                Toaster.showToast(StringDecoder.decode(byteArrayOf(), 233))
            }
        }
    }

    override fun initView() {
        val text = SpannableFormatter.format(
            EncodedStringResolver.decode(byteArrayOf(), 37),
            arrayOf(StringDecoder.decode(byteArrayOf(), 176)),
            Color.parseColor(EncodedStringResolver.decode(byteArrayOf(), 144))
        )
        // This footer text is replaced by the result observer once a successful result arrives.
        binding.mFooter.apply {
            setText(StringDecoder.decode(byteArrayOf(), 193))
        }
        binding.mAppBar.secondaryText.apply {
            setText(text)
        }
        // Each emission is forwarded to `resultListener`; a value that is not a Boolean fails the
        // cast.
        scenesModel.adLoadedLiveData.observe(this) {
            resultListener?.accept(it as Boolean)
        }

        binding.mToolbar.contentLayout.apply {
            setBackgroundResource(android.R.color.transparent)
        }
        // The toolbar title comes from the shared scene data, and the navigation icon is removed.
        binding.mToolbar.toolbar.apply {
            this.title = scenesModel.getSceneData().title
            this.navigationIcon = null
        }
    }

    override fun onShowLoading(listener: ValueConsumer<Boolean>) {
        // Stops any running playback and opens the full 0..69 frame range before the test starts.
        with(binding.mAnimation) {
            cancelAnimation()
            setMinAndMaxFrame(0, 69)
        }

        val viewModel = networkViewModel
        val lifecycleOwner = viewLifecycleOwner

        // Resets the speed to zero so that no value from an earlier run is shown.
        viewModel.speedLiveData.setValue(0f)

        // The three subscriptions are passed in this order inside the `ItemGroup`, and `runTask`
        // reports progress against them.
        val tasks = arrayListOf(
            Subscription(
                name = StringDecoder.decode(byteArrayOf(), 62),
                block = ArgHolder(viewModel)
            ),
            Subscription(
                name = StringDecoder.decode(byteArrayOf(), 211),
                block = { getTaskDataCoroutine(viewModel, lifecycleOwner) }
            ),
            Subscription(
                name = EncodedStringResolver.decode(byteArrayOf(), 52),
                block = { progressDelayCoroutine(viewModel) }
            )
        )
        val bundle = ItemGroup(
            title = StringDecoder.decode(byteArrayOf(), 122),
            description = "",
            items = tasks
        )

        EventDispatcher.reportError(EncodedStringResolver.decode(byteArrayOf(), 127))

        // Set before the tasks start and cleared in the last-task callback, so `onDestroyView` can
        // tell that the view was torn down mid-test.
        networkViewModel.running = true
        with(binding.mContainer) {
            visibility = View.VISIBLE
        }
        // The container is made visible first, then `TaskFragment` is placed into `task_layout`
        // through the child fragment manager.
        DialogShower.show(childFragmentManager, TaskFragment(), R.id.task_layout, "")

        scenesModel.runTask(bundle) { total, index, result ->
            Logger.info(
                EncodedStringResolver.decode(byteArrayOf(), 85),
                StringDecoder.decode(byteArrayOf(), 7) + total + EncodedStringResolver.decode(
                    byteArrayOf(),
                    62
                ) + index + StringDecoder.decode(byteArrayOf(), 14) + result
            )

            // Example: with total 3, the callback with index 2 finishes the run; because the check
            // is `>=`, any larger index also finishes it.
            if (index >= total - 1) {
                // The completion animation is started, then `running` is cleared, then the
                // listener gets `true`.
                scenesModel.playOnceAnimation(binding.mAnimation, listener)
                networkViewModel.running = false
                listener.accept(true)
            }
        }
    }

    override fun onFinished(listener: ValueConsumer<Boolean>) {
        // Reports completion at once, with no further work.
        listener.accept(true)
    }

    override fun onResultChanged(arg: Boolean) {
        // Reads the latest result directly; a missing result or missing value counts as 0 bytes.
        val value = networkViewModel.resultLiveData.getValue()?.value as Long? ?: 0L
        val format = FileSizeFormatterUtil.formatTotalBytes(value)
        val unit = FileSizeFormatterUtil.getUnitLabel(value)

        scenesModel.getSceneData().summary = (format + unit + EncodedStringResolver.decode(byteArrayOf(), 243))
        scenesModel.getSceneData().caption = (
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 164))
                .append(
                    when {
                        // The thresholds are 50 KiB, 300 KiB, 1 MiB and 10 MiB; for example,
                        // 500000 bytes falls into the third branch.
                        value < 51200 -> StringDecoder.decode(byteArrayOf(), 84)
                        value < 307200 -> StringDecoder.decode(byteArrayOf(), 101)
                        value < 1048576 -> EncodedStringResolver.decode(byteArrayOf(), 158)
                        value < 10485760L -> EncodedStringResolver.decode(byteArrayOf(), 132)
                        else -> EncodedStringResolver.decode(byteArrayOf(), 67)
                    }
                )
                .append(EncodedStringResolver.decode(byteArrayOf(), 37))
                .toString()
        )
        // Both fields are assigned again here, so the values left after this method are the raw
        // byte count and the delay's string form.
        scenesModel.getSceneData().summary = value.toString()
        scenesModel.getSceneData().caption = networkViewModel.delayLiveData.value.toString()
        resultListener?.accept(arg)
    }

    override fun onDestroyView() {
        // Checked before `super.onDestroyView()` so the report happens while the fragment's state
        // is still intact.
        if (networkViewModel.running) {
            EventDispatcher.reportError(EncodedStringResolver.decode(byteArrayOf(), 184))
        }
        super.onDestroyView()
    }

    override fun onSetupListener(listener: ValueConsumer<Boolean>) {
        val filter = scenesModel
        val lottieView = binding.mAnimation
        // Starts the scene animation on the shared model and passes the caller's listener on
        // unchanged.
        filter.playSceneAnimation(lottieView, listener)
    }
}
