/*
 * Shows a pre-install prompt filled from the activity-scoped session view model's navigator texts
 * and cached tab. It points a finger hint at the action button once the button is laid out. The
 * outcome goes to a one-shot pending callback: false at once if the navigator is not a
 * TabProvider, otherwise true from ClickListener on tap. The hint view is detached when the view
 * is destroyed.
 */
package app.scenes.preinstall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.countdown.flow.SessionViewModel
import app.battery.popup.TabProvider
import app.common.ui.base.fragment.binding.ConfigResponse
import app.core.values.PairConsumer
import app.feed.model.binding.PreInstallBinding
import com.tz.gg.zz.utils.FingerHelper
import support.text.StringDecoder

class PreInstallFragment : ConfigResponse<PreInstallBinding>() {
    /**
     * Scoped to the activity, so this fragment shares the instance with its host and other
     * fragments using the same provider.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(SessionViewModel::class.java) }
    val fingerHelper by lazy { FingerHelper(StringDecoder.decode(byteArrayOf(), 177), StringDecoder.decode(byteArrayOf(), 203), true, this) }
    var fingerView: View? = null
    /**
     * Receives this fragment and whether the prompt was accepted; it is nulled after each call so
     * it fires at most once.
     */
    var pendingCallback: PairConsumer<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = PreInstallBinding.inflate(inflater, parent, false)

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.detachFromParent(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val menu = viewModel.navigator
        // A non-TabProvider navigator is declined with false here, yet the button below still gets
        // its click listener.
        if (menu !is TabProvider) {
            pendingCallback?.acceptPair(this, false)
            pendingCallback = null
        } else {
            binding.titleText.text = viewModel.navigator.getTexts().title
            binding.descriptionText.text = viewModel.navigator.getTexts().description
            binding.actionButton.text = viewModel.navigator.getTexts().buttonText
            menu.cachedTab.get()?.let { shortcut ->
                binding.appIcon.setImageDrawable(shortcut.icon)
                binding.summaryText.text = shortcut.summary
            }

            // the finger hint needs the button's final position, so wait for a layout pass if there was none yet
            if (binding.actionButton.isLaidOut && !binding.actionButton.isLayoutRequested) {
                if (isVisible) {
                    fingerView = fingerHelper.showFinger(binding.contentLayout, binding.actionButton, dp = 130f)
                }
            } else {
                binding.actionButton.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
        }
        binding.actionButton.setOnClickListener(ClickListener(this))
    }

    companion object
}
