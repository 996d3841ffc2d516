package app.scenes.networktest

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.ui.LottieFragment

import app.ui.base.mvvm.BaseViewModel
import app.toast.Toaster
import app.binding.EventDispatcher
import app.core.values.ValueConsumer
import app.model.bundle.CleanResultModel
import app.model.bundle.NotifyIds
import app.model.bundle.ItemGroup
import app.scenes.R
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import app.cache2.Logger
import app.network.receiver.state.event.NetworkData
import app.task.fragment.TaskFragment
import app.ui.cleanup.binding.NetworkTestBinding
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.util.SpanUtil
import app.crypto.base64.StringDecoder

class NetworkTestFragment : LottieFragment() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 118)
        }
    }

    val networkViewModel: NetworkTestViewModel by lazy {
        ViewModelProvider(this, NetworkViewModelFactory()).get(NetworkTestViewModel::class.java)
    }
    var resultListener: ValueConsumer<Boolean>? = null

    private val scenesModel: ScenesViewModel
        get() = mModel as ScenesViewModel
    private val binding: NetworkTestBinding
        get() = mBinding as NetworkTestBinding

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun getViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        return viewModel
    }

    override fun initData() {
        super.initData()
        NetworkData.instance.fetchConnectInfo()
    }

    override fun initObserver() {
        super.initObserver()
        NetworkData.instance.connectInfo.observe(viewLifecycleOwner) { connectInfo ->
            binding.tvConnect.apply {
                text = connectInfo?.label.orEmpty()
            }
        }

        networkViewModel.speedResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.code == 0) {
                val value = it.value as Long? ?: 0L
                val speed = ByteDecoderUtil.format(value)
                val unit = ByteDecoderUtil.unit(value)

                binding.tvSpeed.apply {
                    text = "$speed$unit" + StringDecoder.decode(byteArrayOf(), 76)
                }

                binding.tvProgress.apply {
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
                binding.lottieView.progress = progress / 69f
            } else {
                Toaster.showToast(StringDecoder.decode(byteArrayOf(), 233))
            }
        }
    }

    override fun initView() {
        val text = SpanUtil.highlight(
            EncodedStringResolver.decode(byteArrayOf(), 37),
            arrayOf(StringDecoder.decode(byteArrayOf(), 176)),
            Color.parseColor(EncodedStringResolver.decode(byteArrayOf(), 144))
        )
        binding.tvProgress.apply {
            setText(StringDecoder.decode(byteArrayOf(), 193))
        }
        binding.includeHeader.tvDesc.apply {
            setText(text)
        }
        scenesModel.resultEvent.observe(this) {
            resultListener?.accept(it as Boolean)
        }

        binding.includeBar.back.apply {
            setBackgroundResource(android.R.color.transparent)
        }
        binding.includeBar.toolbar.apply {
            this.title = scenesModel.sceneConfig.title
            this.navigationIcon = null
        }
    }

    override fun onShowLoading(listener: ValueConsumer<Boolean>) {
        with(binding.lottieView) {
            oOoo0o0O()
            setMinAndMaxFrame(0, 69)
        }

        val viewModel = networkViewModel
        val lifecycleOwner = viewLifecycleOwner

        viewModel.progress.setValue(0f)

        val tasks = arrayListOf(
            CleanResultModel(
                title = StringDecoder.decode(byteArrayOf(), 62),
                task = ArgHolder(viewModel, null)
            ),
            CleanResultModel(
                title = StringDecoder.decode(byteArrayOf(), 211),
                task = ProgressDelayCoroutine(viewModel, lifecycleOwner, null)
            ),
            CleanResultModel(
                title = EncodedStringResolver.decode(byteArrayOf(), 52),
                task = NetworkTestViewModelFactory(viewModel, null)
            )
        )
        val bundle = ItemGroup(
            url = StringDecoder.decode(byteArrayOf(), 122),
            title = "",
            items = tasks
        )

        EventDispatcher.reportError(EncodedStringResolver.decode(byteArrayOf(), 127))

        networkViewModel.isTesting = true
        with(binding.viewDim) {
            visibility = View.VISIBLE
        }
        NotifyIds.show(childFragmentManager, TaskFragment(), R.id.task_layout, "")

        scenesModel.runTask(bundle) { total, index, result ->
            Logger.info(
                EncodedStringResolver.decode(byteArrayOf(), 85),
                StringDecoder.decode(byteArrayOf(), 7) + total + EncodedStringResolver.decode(
                    byteArrayOf(),
                    62
                ) + index + StringDecoder.decode(byteArrayOf(), 14) + result
            )

            if (index >= total - 1) {
                scenesModel.playOnce(binding.lottieView, listener)
                networkViewModel.isTesting = false
                listener.accept(true)
            }
        }
    }

    override fun onFinished(listener: ValueConsumer<Boolean>) {
        listener.accept(true)
    }

    override fun onResultChanged(arg: Boolean) {
        val value = networkViewModel.speedResult.getValue()?.value as Long? ?: 0L
        val format = ByteDecoderUtil.format(value)
        val unit = ByteDecoderUtil.unit(value)

        scenesModel.sceneConfig.setValue(format + unit + EncodedStringResolver.decode(byteArrayOf(), 243))
        scenesModel.sceneConfig.setText(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 164))
                .append(
                    when {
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
        scenesModel.sceneConfig.setValue(value.toString())
        scenesModel.sceneConfig.setText(networkViewModel.downloadManager.value.toString())
        resultListener?.accept(arg)
    }

    override fun onDestroyView() {
        if (networkViewModel.isTesting) {
            EventDispatcher.reportError(EncodedStringResolver.decode(byteArrayOf(), 184))
        }
        super.onDestroyView()
    }

    override fun onSetupListener(listener: ValueConsumer<Boolean>) {
        val filter = scenesModel
        val lottieView = binding.lottieView
        filter.bindView(lottieView, listener)
    }
}
