/*
 * Builds and drives the dust screen routed at /new_tools/dust. It sets up a title bar, three
 * Lottie animations and click listeners that hand this fragment to separate listener objects. It
 * also wires the error-view helper's callbacks and observes the view model's holder to restyle two
 * tab-like texts. The selected index from the holder is kept in adapter2. The companion's
 * applyState recolours the root and percent button and toggles the tip layout from one Boolean.
 */
package app.melsaro.dust

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ad.config.InnerAdConfig
import app.common.log.Logger
import app.crypto.base64.StringDecoder
import app.lottie.config.ConfigProvider
import app.lottie.config.ErrorViewHelper
import app.lottie.config.LottieHelper
import app.melsaro.R
import app.ui.binding2.BaseSecurityBinding
import app.lottie.config.DustViewModel
import app.melsaro.viewmodel.DustViewModelFactory
import app.timeout.TimeoutManager
import app.ui.base.mvvm.BaseVmDialogFragment
import app.util.theme.ThemeColors
import com.alibaba.android.arouter.facade.annotation.Route
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import app.view2.TitleBar
import unnamed.TitleRightAction

@Route(path = "/new_tools/dust")
class DustFragment : BaseVmDialogFragment<BaseSecurityBinding, DustViewModel>() {

    /**
     * Last value emitted by viewModel.holder. A value of 0 marks the title text as selected and 1
     * marks the count text; any other value leaves both unselected. It stays 1 until the first
     * emission.
     */
    var adapter2: Int = 1
    var items = false

    /**
     * Lazy, so requireContext runs only on first access, after the fragment is attached. initData
     * touches it first when it registers the helper as a lifecycle observer.
     */
    val errorView by lazy {
        ErrorViewHelper(requireContext())
    }

    var activityViewModelLazy = 0

    override fun getLayoutId(): Int {
        return R.layout.dust_fragment
    }

    override fun initViewModel(): DustViewModel {
        return ViewModelProvider(viewModelStore, DustViewModelFactory()).get(DustViewModel::class.java)
    }

    override fun initData() {
        lifecycle.addObserver(errorView)
        InnerAdConfig.getInstance().getOtherPanelAdJson(StringDecoder.decryptBase64(
            byteArrayOf(), 52))
    }

    override fun initViews() {
        TitleBar.showTitle(binding.mLocalView,
            StringDecoder.decryptBase64(byteArrayOf(), 82), 0, 2)
        LottieHelper.load(
            binding.mThirdLottieView, oO0OOOO0.oOo00OO(byteArrayOf(), 121), -1, ConfigProvider.config
        )

        LottieHelper.load(
            binding.mLottieView, StringDecoder.decryptBase64(
                byteArrayOf(), 233
            ), -1, ConfigProvider.config
        )
        LottieHelper.play(binding.mLottieView)
        LottieHelper.load(
            binding.mSecondLottieView, oO0OOOO0.oOo00OO(
                byteArrayOf(), 55
            ), 0, SecondLottieListener(this)
        )

        binding.mLocalView.setCallbacks(FinishActivityAction(this), TitleRightAction)


        binding.mTitleText.setOnClickListener(TitleTextClickListener(this))

        binding.mCountText.setOnClickListener(CountTextClickListener(this))

        binding.mPercentText.setOnClickListener(PercentTextClickListener(this))

        // Each callback gets the binding, and some also get this fragment, so the helper's events
        // can act on the views.
        errorView.launcher = LauncherCallback(binding, this)
        errorView.rightAction = RightActionCallback(binding)
        errorView.finishEvent = FinishEventCallback(binding, this)
        errorView.showDialogEvent = ShowDialogEventCallback(binding)
        errorView.dismissEvent = DismissEventCallback(binding, this)

        // Creates the shared TimeoutManager only if none exists yet, so an existing instance and
        // its stored values are kept.
        if (TimeoutManager.instance == null) {
            TimeoutManager.instance = TimeoutManager(null)
        }
        val cached = TimeoutManager.instance!!.take(StringDecoder.decryptBase64(byteArrayOf(), 56))
        // The as? cast turns a missing or non-Boolean value into null, so the error view loads and
        // shows only when the stored value is Boolean true.
        if ((cached as? Boolean) == true) {
            errorView.load()
            errorView.show()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val binding = binding
        // The holder must emit an Int, because the unchecked cast below throws on any other type.
        viewModel.holder.observe(this) {
            Logger.log(oO0OOOO0.oOo00OO(byteArrayOf(), 11))
            adapter2 = it as Int

            // For example, adapter2 == 0 gives the title the select drawable with white text. The
            // count text then gets the normal drawable and the parsed colour, and adapter2 == 1
            // swaps the two.
            binding.mTitleText.background =
                if (adapter2 == 0) ContextCompat.getDrawable(requireContext(), R.drawable.shape_dust_change_select) else ContextCompat.getDrawable(
                    requireContext(), R.drawable.shape_dust_change_normal)
            binding.mTitleText.setTextColor(
                if (adapter2 == 0) Color.WHITE else Color.parseColor(StringDecoder.decryptBase64(
                    byteArrayOf(), 84)))


            binding.mCountText.background =
                if (adapter2 == 1) ContextCompat.getDrawable(requireContext(), R.drawable.shape_dust_change_select) else ContextCompat.getDrawable(
                    requireContext(), R.drawable.shape_dust_change_normal)
            binding.mCountText.setTextColor(
                if (adapter2 == 1) Color.WHITE else Color.parseColor(
                    oO0OOOO0.oOo00OO(byteArrayOf(), 87)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the third animation once the view is gone. It runs after super, while binding
        // is still read here.
        LottieHelper.release(binding.mThirdLottieView)
    }

    override fun initEvent() {}


    companion object {
        init {
            // Decoded at class load; the results are not used.
            oO0OOOO0.oOo00OO(byteArrayOf(), 251)
            StringDecoder.decryptBase64(byteArrayOf(), 143)
            oO0OOOO0.oOo00OO(byteArrayOf(), 242)
        }

        /**
         * Given isSpecial true, this sets a white root, the select drawable and a visible tip
         * layout. Given false, it uses the theme colour, the normal drawable and hides the tip
         * layout.
         */
        @JvmStatic
        fun applyState(
            frag: DustFragment,
            binding: BaseSecurityBinding,
            isSpecial: Boolean
        ) {
            val bgColor = ThemeColors.getThemeColor(frag.requireContext())
            val backgroundColor = if (isSpecial) Color.WHITE else bgColor
            // The text colour equals the background colour, so the percent text takes the same
            // colour as the root layout.
            val textColor = backgroundColor

            binding.mRootLayout.setBackgroundColor(backgroundColor)
            binding.mPercentText.background = ContextCompat.getDrawable(
                frag.requireContext(),
                if (isSpecial) R.drawable.shape_dust_bt_select else R.drawable.shape_dust_bt_normal
            )
            binding.mPercentText.setTextColor(textColor)

            // Each call clears the tip text, whatever isSpecial is.
            binding.mTipText.text = ""
            binding.mPercentText.text = StringDecoder.decryptBase64(
                byteArrayOf(), 4)
            binding.mTipLayout.visibility = if (isSpecial) View.VISIBLE else View.GONE

        }
    }


}
