package app.news.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.common.fragment.binding.BaseFragment
import app.battery.Battery
import app.core.values.TripleConsumer
import app.feed.model.LayoutIds
import app.feed.model.core.res.databinding.WelcomeDialogBinding
import app.ad.countdown.flow.SessionViewModel
import app.guard.runtime.util.StringOps
import app.util.ByteDecoderUtil
import com.tz.gg.zz.utils.FingerHelper

class BatteryPreFragment : BaseFragment<WelcomeDialogBinding>() {

    var callback: TripleConsumer<Fragment, Boolean, Int>? = null
    var hintView: View? = null

    val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(SessionViewModel::class.java)
    }

    val fingerHelperLazy = lazy {
        FingerHelper(
            ByteDecoderUtil.decode(byteArrayOf(), 127),
            ByteDecoderUtil.decode(byteArrayOf(), 82),
            true, this
        )
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            ByteDecoderUtil.decode(byteArrayOf(), 213)
        }

        fun newInstance(callback: TripleConsumer<Fragment, Boolean, Int>): BatteryPreFragment {
            return BatteryPreFragment().also {
                it.callback = callback
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WelcomeDialogBinding {
        return DataBindingUtil.inflate(
            inflater,
            LayoutIds.nf_fragment_scenes_batrry_pre,
            container,
            false,
            null,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelperLazy.value.detachFromParent(hintView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val scenes = viewModel.navigator.scenesMeta().scenes
        val title = viewModel.navigator.scenesMeta().title

        if (scenes == 17) {
            // Title followed by the current battery level in percent
            val text = "$title${Battery.state.current}%"
            val ssb = SpannableString(text)
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor(ByteDecoderUtil.decode(byteArrayOf(), 26))),
                title.length, text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.titleText.text = ssb
        } else if (scenes == 23) {
            val prefix = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 53)
            val suffix = StringOps.appendDecoded(byteArrayOf(), 197, StringBuilder().append(title))
            val ssb = SpannableString(StringOps.concat(prefix, suffix))
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor(ByteDecoderUtil.decode(byteArrayOf(), 210))),
                1, 3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor(ByteDecoderUtil.decode(byteArrayOf(), 24))),
                prefix.length, title.length + prefix.length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.titleText.text = ssb
        } else {
            binding.titleText.text = title
        }


        binding.iconImage.setImageResource(viewModel.navigator.iconRes())

        binding.contentText.text = viewModel.navigator.scenesMeta().content
        binding.confirmButton.text = viewModel.navigator.scenesMeta().confirmTxt

        val cancelTxt = viewModel.navigator.scenesMeta().cancelTxt
        if (TextUtils.isEmpty(cancelTxt)) {
            binding.cancelButton.visibility = View.GONE
        } else {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.text = cancelTxt
        }

        val confirmView: View = binding.confirmButton
        if (confirmView.isLaidOut && !confirmView.isLayoutRequested) {
            if (isVisible) {
                hintView = fingerHelperLazy.value.showFinger(
                    binding.rootLayout, binding.confirmButton, size = 130f
                )
            }
        } else {
            confirmView.addOnLayoutChangeListener(LayoutChangeListener(this))
        }

        binding.confirmButton.setOnClickListener(ClickListener(this))

        binding.cancelButton.setOnClickListener(CancelClickListener(this))
    }

    val viewModel: SessionViewModel get() = viewModelLazy.value
}
