/*
 * Fills a guide screen from the current scene of the activity-scoped SessionViewModel's navigator
 * each time onResumeTask runs, setting the title, icon, description and button labels. Scene
 * indexes 17 and 23 get coloured title spans, and 17 also appends the battery level. When the
 * first button is laid out and the fragment is visible, a FingerHelper hint is placed over it. Its
 * view is kept in hintView and detached in onDestroyView. Clicks go to ClickListener and
 * DialogClickListener, which act through callback and the view model.
 */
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
import app.base.BindingFragment
import app.battery.BatteryMonitor
import app.core.values.TripleConsumer
import app.feed.model.LayoutIds
import app.feature.binding.GuidelineButtonBinding
import app.ad.countdown.flow.SessionViewModel
import app.guard.runtime.util.StringOps
import app.util.ByteDecoderUtil
import com.tz.gg.zz.utils.FingerHelper

class BatteryPreFragment : BindingFragment<GuidelineButtonBinding>() {

    /**
     * Set by newInstance; ClickListener invokes it with (fragment, true, 1) and then clears it, so
     * it fires at most once.
     */
    var callback: TripleConsumer<Fragment, Boolean, Int>? = null
    /**
     * Hint view returned by showFinger, from onResumeTask or LayoutChangeListener; stays null
     * until a hint is shown.
     */
    var hintView: View? = null

    /**
     * Scoped to the activity, so sibling fragments share this SessionViewModel; requireActivity
     * means first access must happen while the fragment is attached.
     */
    internal val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(SessionViewModel::class.java)
    }

    /**
     * Built on first access with this fragment as its last argument; onDestroyView reads value, so
     * it is created there even if no hint was ever shown.
     */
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
    ): GuidelineButtonBinding {
        // Passes false for attaching, since the fragment framework adds the returned root to the
        // container itself.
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
        // Runs on every view teardown; hintView may still be null if the button never got laid out
        // while visible.
        fingerHelperLazy.value.detachFromParent(hintView)
    }

    override fun onResumeTask() {
        super.onResumeTask()

        val scenes = viewModel.navigator.scene.index
        val title = viewModel.navigator.scene.title

        // For 17 with title "Level " and battery level 45, text is "Level 45%" and the span covers
        // "45%" from index 6 to 9.
        if (scenes == 17) {
            // Title followed by the current battery level in percent
            val text = "$title${BatteryMonitor.state.level}%"
            val ssb = SpannableString(text)
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor(ByteDecoderUtil.decode(byteArrayOf(), 26))),
                title.length, text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.titleView.text = ssb
        } else if (scenes == 23) {
            val prefix = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 53)
            val suffix = StringOps.appendDecoded(byteArrayOf(), 197, StringBuilder().append(title))
            val ssb = SpannableString(StringOps.concat(prefix, suffix))
            // First span colours characters 1 and 2 of the combined text. Second span runs from
            // the end of prefix over the title plus one more character: prefix length 3 and title
            // length 5 give 3 to 9.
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
            binding.titleView.text = ssb
        } else {
            binding.titleView.text = title
        }


        binding.iconView.setImageResource(viewModel.navigator.iconRes)

        binding.descView.text = viewModel.navigator.scene.subtitle
        binding.firstButton.text = viewModel.navigator.scene.buttonText

        val cancelTxt = viewModel.navigator.scene.busyText
        // isEmpty treats null and "" alike, so either hides the second button.
        if (TextUtils.isEmpty(cancelTxt)) {
            binding.secondButton.visibility = View.GONE
        } else {
            binding.secondButton.visibility = View.VISIBLE
            binding.secondButton.text = cancelTxt
        }

        val confirmView: View = binding.firstButton
        // Shows the hint at once only when the button already has a finished layout; otherwise
        // LayoutChangeListener shows it after the next layout pass.
        if (confirmView.isLaidOut && !confirmView.isLayoutRequested) {
            if (isVisible) {
                hintView = fingerHelperLazy.value.showFinger(
                    binding.rootLayout, binding.firstButton, size = 130f
                )
            }
        } else {
            confirmView.addOnLayoutChangeListener(LayoutChangeListener(this))
        }

        // Listeners are replaced on each resume, so only the latest one holds the fragment.
        binding.firstButton.setOnClickListener(ClickListener(this))

        binding.secondButton.setOnClickListener(DialogClickListener(this))
    }

    internal val viewModel: SessionViewModel get() = viewModelLazy.value
}
