/*
 * Shows a card for an InsertAppInstalledGuideScenes scene taken from the activity-scoped
 * PopupScenesViewModel2, and reports the outcome through resultCallback. On resume, a scene of
 * another type reports false at once. Otherwise the scene's texts and package icon are bound, and
 * a preview animation is attached over the action button, deferred to LayoutChangeListener when
 * needed. A tap goes to DismissClickListener, and the overlay view is removed with the view.
 */
package app.scenes.preinstall.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.ui.PopupScenesViewModel2
import app.anim.overlay.AnimationOverlay
import app.base.BindingFragment
import app.data.BiConsumer
import app.feature.binding.ButtonCardBinding
import app.scenes.popup.model.InsertAppInstalledGuideScenes
import app.crypto.base64.StringDecoder
import app.scenes.R
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class PreinstallFragment : BindingFragment<ButtonCardBinding>() {

    /**
     * Receives this fragment and the outcome, false for a mismatched scene or true after a tap. It
     * is nulled after each report.
     */
    var resultCallback: BiConsumer<Fragment, Boolean>? = null
    /**
     * Scoped to the activity, so it is the instance that holds the current scene.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel2::class.java)
    }
    val previewOverlay by lazy {
        AnimationOverlay(
            oO0OOOO0.oOo00OO(byteArrayOf(), 247),
            oO0OOOO0.oOo00OO(byteArrayOf(), 114),
            true,
            this
        )
    }
    var overlayView: View? = null

    override fun onResumeTask() {
        val scene = viewModel.item
        if (scene !is InsertAppInstalledGuideScenes) {
            resultCallback?.accept(this, false)
            resultCallback = null
        } else {
            binding.descView.text = viewModel.item.scene.title
            binding.subtitleView.text = viewModel.item.scene.subtitle
            binding.actionButton.text = viewModel.item.scene.buttonText
            // The reference may already be cleared, and then the icon and title are left
            // unchanged.
            val packageInfo = scene.packageInfoRef.get()
            if (packageInfo != null) {
                binding.iconView.setImageDrawable(packageInfo.icon)
                binding.titleView.text = packageInfo.summary
            }
            // A button not yet laid out, or with a pending layout, defers the attach to
            // LayoutChangeListener.
            if (!ViewCompat.isLaidOut(binding.actionButton) || binding.actionButton.isLayoutRequested) {
                binding.actionButton.addOnLayoutChangeListener(LayoutChangeListener(this))
            } else {
                if (isVisible) {
                    overlayView = previewOverlay.attachAnimation(
                        binding.contentLayout,
                        binding.actionButton,
                        0,
                        0,
                        130.0f
                    )
                }
            }
        }
        // This is set in both branches. After a mismatched scene a tap still logs the event, but
        // the callback is already null.
        binding.actionButton.setOnClickListener(DismissClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        previewOverlay.removeFromParent(overlayView)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonCardBinding {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre_app_install, container, false)
    }

    override fun releaseViews() {
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 214)
        }
    }

}
