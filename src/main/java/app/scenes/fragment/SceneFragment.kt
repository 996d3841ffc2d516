/*
 * Shows one scene from a view model built with requireActivity(): a styled title, an icon, a
 * description, one or two buttons, and an animation overlay attached to the first button.
 * onResumeTask fills in all of this each time it runs, and the scene's index picks how the title
 * is styled. Clicks are handed to ReportClickListener and DismissClickListener, which receive the
 * fragment itself and read its callback and viewModel. The overlay view is kept in animationView
 * so that onDestroyView can remove it.
 */
package app.scenes.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ui.PopupScenesViewModel2
import app.anim.overlay.AnimationOverlay
import app.base.BindingFragment
import app.battery.BatteryMonitor
import app.crypto.base64.StringDecoder
import app.data.TriConsumer
import app.feature.binding.GuidelineButtonBinding
import app.lifecycle3.LayoutIds
import app.text.Strings
import app.util.bytes2.StringHelper
import o00oOo00.oOOoOO0O.O00O00
import androidx.fragment.app.Fragment

class SceneFragment : BindingFragment<GuidelineButtonBinding>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 107)
        }

        /**
         * The callback is set before the fragment is returned. A fragment created any other way
         * has a null callback, so the report click's ?. call does nothing.
         */
        fun newInstance(
            callback: TriConsumer<Fragment, Boolean, Int>
        ): SceneFragment {
            val fragment = SceneFragment()
            fragment.callback = callback
            return fragment
        }
    }

    /**
     * ReportClickListener sets this to null after calling it, so each assigned callback is invoked
     * at most once.
     */
    var callback: TriConsumer<Fragment, Boolean, Int>? = null

    /**
     * This is resolved on first access. requireActivity() throws if the fragment is not attached
     * at that point.
     */
    val viewModel: PopupScenesViewModel2 by lazy {
        O00O00(requireActivity()).oO0OOOO0(PopupScenesViewModel2::class.java)
    }

    /**
     * This holds the view returned by attachAnimation and is what onDestroyView removes. It stays
     * null if the overlay was never attached.
     */
    var animationView: View? = null

    val controller by lazy {
        AnimationOverlay(
            StringDecoder.decode(byteArrayOf(), 242),
            Strings.decode(byteArrayOf(), 237),
            true,
            this
        )
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): GuidelineButtonBinding {
        return o00oOo00.o0Ooo0O.o0Ooo0O_2.oo0oo00(
            inflater,
            LayoutIds.nf_fragment_scenes_batrry_pre,
            parent,
            false,
            null
        ) as GuidelineButtonBinding
    }

    override fun onResumeTask() {
        val type = viewModel.item.scene.index
        val count = viewModel.item.scene.title
        when (type) {
            // The battery level and "%" follow the title, and only that suffix is colored. For
            // example, title "Level " and level 45 give "Level 45%", and the span covers indices 6
            // to 9, which is "45%".
            17 -> {
                // the current battery level is appended as a percentage
                val prefix = "$count"
                val str = "$prefix${BatteryMonitor.state.level}%"
                val spannableString = SpannableString(str)
                val colorSpan = ForegroundColorSpan(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 50))
                )
                spannableString.setSpan(
                    colorSpan,
                    prefix.length,
                    str.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.titleView.text = spannableString
            }
            23 -> {
                val prefix = Strings.decode(byteArrayOf(), 102)
                val text = StringHelper.appendDecoded(byteArrayOf(), 235, StringBuilder().append(count))

                val ssb = SpannableString(StringHelper.concat(prefix, text))
                val proWarningColor = ForegroundColorSpan(
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 104))
                )
                // These fixed indices color the second and third characters, whatever the prefix
                // length is.
                ssb.setSpan(proWarningColor, 1, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                val blacklistColor = ForegroundColorSpan(
                    Color.parseColor(Strings.decode(byteArrayOf(), 49))
                )
                // This span starts at the prefix length and covers count.length + 1 characters.
                // With a 5-character prefix and a 4-character title, it covers indices 5 up to 10.
                ssb.setSpan(
                    blacklistColor,
                    prefix.length,
                    count.length + prefix.length + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                binding.titleView.text = ssb
            }
            else -> {
                // Any other scene index shows the title unstyled.
                binding.titleView.text = count
            }
        }

        binding.iconView.setImageResource(viewModel.item.iconRes)
        binding.descView.text = viewModel.item.scene.subtitle
        binding.firstButton.text = viewModel.item.scene.buttonText

        val secondaryText = viewModel.item.scene.busyText
        // isEmpty is true for both null and empty text. GONE hides the second button so it takes
        // no layout space.
        if (TextUtils.isEmpty(secondaryText)) {
            binding.secondButton.visibility = View.GONE
        } else {
            binding.secondButton.visibility = View.VISIBLE
            binding.secondButton.text = secondaryText
        }

        // show the overlay right away once the button has been laid out, otherwise wait for its layout
        val firstButton: View = binding.firstButton
        // The overlay is attached now only if the button is laid out, has no pending layout, and
        // the fragment is visible. Otherwise ResultLayoutListener is registered to wait for the
        // button's layout.
        if (firstButton.isLaidOut && !firstButton.isLayoutRequested) {
            if (isVisible) {
                animationView = controller.attachAnimation(binding.rootLayout, binding.firstButton, size = 130.0f)
            }
        } else {
            firstButton.addOnLayoutChangeListener(ResultLayoutListener(this))
        }

        // Both listeners are set again on every resume, which replaces the earlier ones.
        binding.firstButton.setOnClickListener(ReportClickListener(this))
        binding.secondButton.setOnClickListener(DismissClickListener(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after the superclass teardown and passes the stored overlay view, which may be
        // null.
        controller.removeFromParent(animationView)
    }

    override fun releaseViews() {
    }
}
