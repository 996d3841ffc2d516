/*
 * Shows a popup screen whose icon, texts and button label come from an activity-scoped view model,
 * with an animation overlay anchored to the action button. Each resume fills the views, then
 * attaches the overlay either at once or through LayoutChangeListener once the button is laid out,
 * and wires DismissClickListener. A tap or the timeout, whichever comes first, passes the scene's
 * autoDismiss flag to onDismiss and then nulls it, so the callback runs at most once. The overlay
 * view is removed when the view is destroyed.
 */
package app.popup.scenes.pre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BindingFragment
import app.data.BiConsumer
import app.main.popup.R
import app.feature.binding.ButtonBaseBinding
import app.anim.overlay.AnimationOverlay
import app.account.ui.PopupScenesViewModel2
import app.crypto.base64.StringDecoder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupScenesPreFragment : BindingFragment<ButtonBaseBinding>() {

  /**
   * Overlay view returned by attachAnimation. It stays null until the overlay is attached, and
   * onDestroyView passes it to removeFromParent.
   */
  var sceneView: View? = null
  var onDismiss: BiConsumer<Fragment, Boolean>? = null

  /**
   * Scoped to the host activity, so it is shared with the activity and outlives this fragment's
   * view.
   */
  val viewModel by lazy {
    ViewModelProvider(requireActivity()).get(PopupScenesViewModel2::class.java)
  }

  val presenter by lazy {
    AnimationOverlay(StringDecoder.decode(byteArrayOf(), 199),
        StringDecoder.decode(byteArrayOf(), 210),
        true,
        this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    presenter.removeFromParent(sceneView)
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonBaseBinding {
    return DataBindingUtil.inflate(inflater,
        R.layout.nf_fragment_scenes_pre,
        container,
        false
    )
  }

  override fun onResumeTask() {
    binding.iconView.setImageResource(viewModel.item.iconRes)
    binding.subtitleView.text = viewModel.item.scene.subtitle
    binding.titleView.text = viewModel.item.scene.title
    binding.actionButton.text = viewModel.item.scene.buttonText

    // Show the overlay now if the button is already laid out, otherwise after its next layout
    if (binding.actionButton.isLaidOut && !binding.actionButton.isLayoutRequested) {
      if (isVisible) sceneView = presenter.attachAnimation(
          binding.actionConstraintLayou,
          binding.actionButton,
          size = 130f
      )
    } else {
      binding.actionButton.addOnLayoutChangeListener(LayoutChangeListener(this))
    }
    binding.actionButton.setOnClickListener(DismissClickListener(this))

    // Dismiss on its own after the configured delay
    viewLifecycleOwner.lifecycleScope.launch {
      // Seconds are scaled to milliseconds, so 5 waits 5000 ms. The coroutine is cancelled if the
      // view is destroyed before the delay ends.
      delay(viewModel.state.timeoutSeconds * 1_000L)
      onDismiss?.accept(this@PopupScenesPreFragment, viewModel.item.scene.autoDismiss)
      onDismiss = null
    }
  }

  override fun releaseViews() {
  }

  companion object {
    fun newInstance(
      onDismiss: BiConsumer<Fragment, Boolean>
    ): PopupScenesPreFragment {
      return PopupScenesPreFragment().apply {
        this.onDismiss = onDismiss
      }
    }
  }
}
