package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.utils.DustHelper
import core.analytics.event.tracker.EventTracker
import core.common.utils.kit.data.cache.KeyValueCache
import core.common.utils.kit.ui.theme.FileDeleter
import ad.loader.core.AdLoader
import app.ui.base.mvvm.BindingFragment
import core.module.scenes.R
import app.ui.cleanup.binding.DustBinding
import core.module.scenes.ui.home.model.tools.kit.anim.AdDefaults
import core.module.scenes.ui.home.model.tools.kit.anim.EmptyAnimListener
import core.module.scenes.ui.home.model.tools.kit.page.fragment.dust.ActionClickListener
import core.module.scenes.ui.home.model.tools.kit.page.fragment.dust.CleanAnimListener
import core.module.scenes.ui.home.model.tools.kit.page.fragment.dust.DustFinishCallback
import core.module.scenes.ui.home.model.tools.kit.page.fragment.dust.DustPauseCallback
import core.module.scenes.ui.home.model.tools.kit.page.fragment.dust.DustProgressCallback
import core.module.scenes.ui.home.model.tools.kit.page.fragment.dust.DustStartCallback
import core.module.scenes.ui.home.model.tools.kit.page.fragment.dust.DustStopCallback
import core.module.scenes.ui.home.model.tools.kit.page.fragment.dust.FirstTabClickListener
import core.module.scenes.ui.home.model.tools.kit.page.fragment.dust.SecondTabClickListener
import core.module.scenes.ui.home.model.tools.kit.page.fragment.dust.TitleBackListener
import app.gallery.viewmodel.PreviewViewModel
import core.module.scenes.ui.home.model.tools.kit.viewmodel.PreviewViewModelFactory
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

@Route(path = "/new_tools/dust")
class DustFragment : BindingFragment<DustBinding, PreviewViewModel>() {

    companion object {
        const val DEFAULT_TAB = 0

        init {
            // Results are not used.
            TextDecoder.decode(byteArrayOf(), 221)
            StringDecoder.decode(byteArrayOf(), 126)
            StringDecoder.decode(byteArrayOf(), 207)
        }

        @JvmStatic
        fun updateTabStyle(fragment: DustFragment, view: DustBinding, isLight: Boolean) {
            val defColor = FileDeleter.getColor(fragment.requireContext())
            view.root.setBackgroundColor(if (isLight) Color.WHITE else defColor)
            view.actionButton.background =
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (isLight) R.drawable.shape_dust_bt_select else R.drawable.shape_dust_bt_normal
                )
            view.actionButton.setTextColor(if (isLight) Color.WHITE else defColor)
            view.hintText.text = ""
            view.actionButton.setText(TextDecoder.decode(byteArrayOf(), 12))
            view.indicator.visibility = if (isLight) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.dust_fragment

    override fun getViewModel(): PreviewViewModel {
        return ViewModelProvider(viewModelStore, PreviewViewModelFactory()).get(PreviewViewModel::class.java)
    }

    val helperLazy = lazy {
        val context = requireContext()
        DustHelper(context)
    }
    var initialized = false
    var currentState = 0
    var selectedTab = 1

    override fun initData() {
        lifecycle.addObserver(getHelper())
        AdLoader.getInstance()
            .load(StringDecoder.decode(byteArrayOf(), 19))
    }

    override fun initObserver() {
        super.initObserver()
        mModel.stateEvent.observe(
            this,
            TabSelectObserver(mBinding, this)
        )
    }

    override fun initView() {
        val binding = mBinding
        binding.titleBar.setTitle(StringDecoder.decode(byteArrayOf(), 25))
        AdDefaults.play(binding.lottieMain, TextDecoder.decode(byteArrayOf(), 190), -1, EmptyAnimListener)
        AdDefaults.play(binding.lottieLoop, TextDecoder.decode(byteArrayOf(), 140), -1, EmptyAnimListener)
        AdDefaults.pause(binding.lottieLoop)
        AdDefaults.play(binding.lottieClean, StringDecoder.decode(byteArrayOf(), 105), 0, CleanAnimListener(this))
        binding.titleBar.setBackListener(TitleBackListener(this))
        binding.tabFirst.setOnClickListener(FirstTabClickListener(this))
        binding.tabSecond.setOnClickListener(SecondTabClickListener(this))
        binding.actionButton.setOnClickListener(ActionClickListener(this))
        val helper = getHelper()
        val startCallback = DustStartCallback(binding, this)
        val progressCallback = DustProgressCallback(binding)
        val stopCallback = DustStopCallback(binding)
        val pauseCallback = DustPauseCallback(binding, this)
        val finishCallback = DustFinishCallback(binding, this)
        helper.onStart = startCallback
        helper.onProgress = progressCallback
        helper.onPause = pauseCallback
        helper.onStop = stopCallback
        helper.onFinish = finishCallback
        val cached = KeyValueCache.getInstance().get(TextDecoder.decode(byteArrayOf(), 154))
        if (cached as? Boolean == true) {
            getHelper().prepare()
            getHelper().start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AdDefaults.stop(mBinding.lottieMain)
    }

    fun getHelper(): DustHelper = helperLazy.value

    class TabSelectObserver(private val binding: DustBinding, private val fragment: DustFragment) :
        Observer<Int> {
        override fun onChanged(data: Int) {
            EventTracker.log(StringDecoder.decode(byteArrayOf(), 79))
            fragment.selectedTab = data
            binding.tabFirst.background =
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (data == DEFAULT_TAB) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
                )
            binding.tabFirst.setTextColor(if (data == DEFAULT_TAB) Color.WHITE else Color.parseColor(StringDecoder.decode(byteArrayOf(), 167)))
            binding.tabSecond.background =
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (data == 1) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
                )
            binding.tabSecond.setTextColor(if (data == 1) Color.WHITE else Color.parseColor(StringDecoder.decode(byteArrayOf(), 227)))
        }
    }
}
