/*
 * Casts each emitted value to CleanResultModel, stores it and its code on the HomeHeaderFragment,
 * then updates the header according to that code. Code 105 passes the playlist to bindData. Codes
 * 100 and 101 switch the header binding to its result layout, show sizes taken from the playlist
 * duration, and start or resume the scan-icon rotation. Code 102 refreshes the menu, and any other
 * code shows the default state. The fragment's animator field is shared across emissions.
 */
package app.home.header

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.vellafen.baselib.view.anim.RotationAnimator

import androidx.lifecycle.Observer
import support.text.StringDecoder

import app.core.model.CleanResultModel
import app.files.ScopeHelper
import app.home.R
import app.home.databinding.HomeHeaderBinding
import app.text.codec.EncodedStringResolver
import app.runtime.view.ViewVisibilityHelper
import app.context.AppContext
import app.util.format.FileSizeFormatter

class HomeStateObserver<T>(
    @JvmField val fragment: HomeHeaderFragment
) : Observer<T> {
    override fun onChanged(data: T) {
        // The cast throws ClassCastException if the observed source emits anything other than
        // CleanResultModel.
        val dataBundle = data as CleanResultModel
        fragment.dataBundle = dataBundle
        // Both fields are set before the branch, so they hold the latest value whichever case
        // runs.
        fragment.clickAction = dataBundle.code
        when (dataBundle.code) {
            105 -> fragment.bindData(dataBundle.playlist)
            100,
            101 -> {
                var playlist = dataBundle.playlist
                (fragment.getMBinding() as HomeHeaderBinding).apply {
                    ViewVisibilityHelper.setVisibility(byteArrayOf(), 248, topContainer, 0)
                    scanLayout.visibility = View.GONE
                    ViewVisibilityHelper.setVisibility(byteArrayOf(), 161, resultLayout, 0)
                    titleText.visibility = View.VISIBLE
                    rootView.background = AppContext.getResources2().getDrawable(
                        R.drawable.img_home_top_bg, null
                    )
                    scanIcon.background = AppContext.getResources2().getDrawable(
                        R.drawable.img_home_scan_bg, null
                    )
                    scanIcon.visibility = View.VISIBLE
                    titleText.text = EncodedStringResolver.resolve(byteArrayOf(), 212)
                    // A null playlist shows zero through the 0L fallback, and the same duration
                    // feeds both the size text and the unit text.
                    sizeText.text = FileSizeFormatter.formatSize(playlist?.duration ?: 0L)
                    countText.text = FileSizeFormatter.formatSizeUnit(playlist?.duration ?: 0L)
                    sizeText.setTextColor(Color.WHITE)
                    countText.setTextColor(Color.WHITE)
                    actionText.text = StringDecoder.decode(byteArrayOf(), 202)
                    actionText.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 15)))
                    actionText.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_header_btn)
                }
                // The animator is created only on the first 100 or 101 emission and kept on the
                // fragment, so later emissions never build a second one.
                val currentAnimator = fragment.animator
                if (currentAnimator == null) {
                    val scanIcon = (fragment.getMBinding() as HomeHeaderBinding).scanIcon
                    // viewLifecycleOwner throws IllegalStateException if the fragment's view does
                    // not exist.
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    val animator = RotationAnimator(lifecycle, scanIcon, 2000L, 0.0F, 360.0F)
                    animator.start()
                    fragment.animator = animator
                } else if (!currentAnimator.animator.isRunning) {
                    // Restart the rotation only when it has stopped
                    currentAnimator.start()
                }
            }
            102 -> ScopeHelper.launch {
                fragment.viewModel.refreshMenu()
            }
            else -> fragment.showDefaultState()
        }
    }
}
