/*
 * Runs a screen with two tabs, several Lottie animations and a DustHelper that steps through
 * phases. initData registers the lazily built helper as a lifecycle observer. initView wires the
 * click listeners and fills the helper's five action slots with callbacks bound to the same
 * binding. The view model's liveData sends an Int tab index to TabSelectObserver, which stores it
 * in selectedTab and restyles both tab views. updateTabStyle switches the root, the percent button
 * and the tip between a white look and the theme color.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.utils.DustHelper
import app.common.log.Logger as EventTracker
import app.timeout.TimeoutManager
import app.util.theme.ThemeColors
import ad.loader.core.AdLoader
import app.ui.base.mvvm.BindingFragment
import core.module.scenes.R
import app.ui.binding2.DustBinding
import app.lottie.config.LottieHelper as AdDefaults
import app.lottie.config.ConfigProvider
import app.dust.ui.PrepareTabClickListener as ActionClickListener
import app.dust.ui.DustDialogLambda as CleanAnimListener
import app.dust.ui.DustHideLambda as DustFinishCallback
import app.dust.ui.DustTabStyleLambda as DustPauseCallback
import app.dust.ui.TabPercentLambda as DustProgressCallback
import app.dust.ui.DustResultLambda as DustStartCallback
import app.dust.ui.TabAnimationLambda as DustStopCallback
import app.dust.ui.PendingTabOffClickListener as FirstTabClickListener
import app.dust.ui.PendingTabOnClickListener as SecondTabClickListener
import app.dust.ui.DustFinishLambda as TitleBackListener
import app.gallery.viewmodel.PreviewViewModel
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
            // Needs an attached fragment, since requireContext throws otherwise.
            val defColor = ThemeColors.getThemeColor(fragment.requireContext())
            view.mRootLayout.setBackgroundColor(if (isLight) Color.WHITE else defColor)
            view.mPercentText.background =
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (isLight) R.drawable.shape_dust_bt_select else R.drawable.shape_dust_bt_normal
                )
            view.mPercentText.setTextColor(if (isLight) Color.WHITE else defColor)
            view.mTipText.text = ""
            view.mPercentText.setText(TextDecoder.decode(byteArrayOf(), 12))
            view.mTipLayout.visibility = if (isLight) View.VISIBLE else View.GONE
        }
    }

    override val layoutId: Int get() = R.layout.dust_fragment

    /**
     * Each read calls ViewModelProvider again, which hands back the instance held in this
     * fragment's ViewModelStore.
     */
    override val viewModel: PreviewViewModel get() {
        return ViewModelProvider(this).get(PreviewViewModel::class.java)
    }

    /**
     * Built on first read, and it calls requireContext, so getHelper must not run before the
     * fragment is attached.
     */
    val helperLazy = lazy {
        val context = requireContext()
        DustHelper(context)
    }
    var initialized = false
    var currentState = 0
    /**
     * Starts at 1 and keeps that value until TabSelectObserver writes the first emitted index.
     */
    var selectedTab = 1

    override fun initData() {
        // Registering the helper here gives it the fragment's lifecycle events before initView
        // assigns its callbacks.
        lifecycle.addObserver(getHelper())
        AdLoader.getInstance()
            .load(StringDecoder.decode(byteArrayOf(), 19))
    }

    override fun initObserver() {
        super.initObserver()
        mModel.liveData.observe(
            this,
            TabSelectObserver(mBinding, this)
        )
    }

    override fun initView() {
        val binding = mBinding
        binding.mLocalView.setTitle(StringDecoder.decode(byteArrayOf(), 25))
        AdDefaults.load(binding.mThirdLottieView, TextDecoder.decode(byteArrayOf(), 190), -1, ConfigProvider)
        AdDefaults.load(binding.mLottieView, TextDecoder.decode(byteArrayOf(), 140), -1, ConfigProvider)
        // mLottieView is loaded and then stopped at once, so it stays still until something starts
        // it.
        AdDefaults.stopAnimation(binding.mLottieView)
        AdDefaults.load(binding.mSecondLottieView, StringDecoder.decode(byteArrayOf(), 105), 0, CleanAnimListener(this))
        binding.mLocalView.setCallbacks(TitleBackListener(this), ConfigProvider)
        binding.mTitleText.setOnClickListener(FirstTabClickListener(this))
        binding.mCountText.setOnClickListener(SecondTabClickListener(this))
        binding.mPercentText.setOnClickListener(ActionClickListener(this))
        val helper = getHelper()
        val startCallback = DustStartCallback(binding, this)
        val progressCallback = DustProgressCallback(binding)
        val stopCallback = DustStopCallback(binding)
        val pauseCallback = DustPauseCallback(binding, this)
        val finishCallback = DustFinishCallback(binding, this)
        // The helper calls these slots, so they must be set before advancePhase runs below.
        helper.onStartAction = startCallback
        helper.phaseListener = progressCallback
        helper.onCycleAction = pauseCallback
        helper.onIdleAction = stopCallback
        helper.onFinishAction = finishCallback
        val cached = TimeoutManager.instance!!.take(TextDecoder.decode(byteArrayOf(), 154))
        // A null or non-Boolean value skips the branch; only a stored true starts the phase and
        // the vibration at once.
        if (cached as? Boolean == true) {
            getHelper().advancePhase()
            getHelper().startVibration()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only mThirdLottieView is handed to release here.
        AdDefaults.release(mBinding.mThirdLottieView)
    }

    fun getHelper(): DustHelper = helperLazy.value

    /**
     * Takes Any but casts it to Int, so any other emitted type throws ClassCastException.
     */
    class TabSelectObserver(private val binding: DustBinding, private val fragment: DustFragment) :
        Observer<Any> {
        override fun onChanged(value: Any) {
            val data = value as Int
            EventTracker.log(StringDecoder.decode(byteArrayOf(), 79))
            fragment.selectedTab = data
            // If data is 0, mTitleText gets the select drawable and white text while mCountText
            // keeps the normal drawable and its parsed color. If data is 1 the two swap. Any other
            // value, such as 2, leaves both normal.
            binding.mTitleText.background =
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (data == DEFAULT_TAB) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
                )
            binding.mTitleText.setTextColor(if (data == DEFAULT_TAB) Color.WHITE else Color.parseColor(StringDecoder.decode(byteArrayOf(), 167)))
            binding.mCountText.background =
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (data == 1) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
                )
            binding.mCountText.setTextColor(if (data == 1) Color.WHITE else Color.parseColor(StringDecoder.decode(byteArrayOf(), 227)))
        }
    }
}
