/*
 * Shows a scene result popup whose view model is scoped to the activity and shared with that
 * activity's other fragments. On each resume it logs an event named after the state, plays an
 * animation from assets, and fills the title and description from the current scene. It also
 * starts a timer that calls the dismiss callback once the state's timeout ends.
 */
package com.tz.scenes.impl.ui.popup.ui.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BindingFragment
import app.data.BiConsumer
import strings.codec.StringCodec
import com.tz.scenes.R
import app.feature.binding.LottieResultBinding
import app.account.ui.PopupScenesViewModel2
import app.anim.overlay.Tracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import androidx.fragment.app.Fragment

class PopupScenesResultFragment : BindingFragment<LottieResultBinding>() {
    companion object {
        init {
            // Decodes the obfuscated bytes in place; the result is not kept.
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (0xC3 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * The view model is resolved lazily on first access; requireActivity throws if the fragment is
     * not attached at that point.
     */
    val viewModel: PopupScenesViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel2::class.java)
    }

    var dismissCallback: BiConsumer<Fragment, Boolean>? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): LottieResultBinding {
        // Passing false leaves attaching the inflated view to the fragment machinery.
        val binding = DataBindingUtil.inflate<LottieResultBinding>(
            layoutInflater,
            R.layout.nf_fragment_scenes_result,
            viewGroup,
            false
        )
        return binding
    }

    override fun releaseViews() {
    }

    override fun onResumeTask() {
        Tracker.logEvent(
            viewModel.state.name.orEmpty(),
            mapOf(
                Pair(
                    StringCodec.decode(byteArrayOf(), 34),
                    StringCodec.decode(byteArrayOf(), 42)
                )
            )
        )
        isAccessAllowed.launch {
            // The timeout is converted from seconds to milliseconds as a Long, so 5 seconds
            // becomes 5000 ms without Int overflow.
            delay(viewModel.state.timeoutSeconds * 1000L)
            // Each resume launches its own timer, but the first one to fire clears the callback,
            // so later timers do nothing unless a new callback is assigned.
            dismissCallback?.accept(this@PopupScenesResultFragment, true)
            dismissCallback = null
        }

        binding.animationView.apply {
            setImageAssetsFolder(oO0OOOO0.oOo00OO(byteArrayOf(), 134))
            setAnimation(oO0OOOO0.oOo00OO(byteArrayOf(), 98))
            playAnimation()
        }

        // The title and the success message both come from the scene of the view model's current
        // item.
        val resultData = viewModel.item.scene
        binding.titleText.setText(resultData.title)
        binding.descText.setText(resultData.successMessage)
    }
}
