/*
 * Reacts to each value posted to an observed source by casting it to Quota, storing it on the
 * fragment and choosing the header state from its count. Count 105 passes the owner to
 * bindCacheSize. Counts 100 and 101 show the scanning layout, fill the size from the owner,
 * restyle the button and start or resume a rotation animation kept in fragment.pageListener. Count
 * 102 launches HomeHeaderLoadCoroutine with this observer and the data, and every other count
 * resets the header. Because the animator lives on the fragment, later 100 or 101 updates reuse
 * it.
 */
package app.home.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.ext.context.appResources
import app.data.Quota
import app.data.ScanTaskInfo
import app.home.R
import app.home.databinding.ContentBinding
import app.media.files.ScopeHelper
import app.text.Strings
import app.crypto.keys.KeyStrings
import app.strings.view.VisibilityHelper
import app.ui.feedback.animation.FloatAnimator
import app.ui.feedback.animation.LifecycleAnimator
import app.util2.FileUtils

class HomeStateObserver<T>(@JvmField val fragment: HomeHeaderFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        // The cast throws ClassCastException if anything other than a Quota is posted, so the
        // source must emit only Quota values.
        val data = value as Quota
        fragment.homeData = data

        // actionCode is set before branching, so it holds the latest count even when the else
        // branch resets the header.
        fragment.actionCode = data.count

        when (data.count) {
            105 -> {
                HomeHeaderFragment.bindCacheSize(fragment, data.owner)
            }
            100, 101 -> {
                val info: ScanTaskInfo? = data.owner
                val binding = fragment.requireBinding() as ContentBinding
                val scanningLayout: LinearLayout = binding.scanningLayout
                VisibilityHelper.setVisibilityChecked(byteArrayOf(), 1, scanningLayout, 0)

                val idleView: View = binding.idleView
                idleView.setVisibility(View.GONE)

                val scanSizeLayout: LinearLayout = binding.scanSizeLayout
                VisibilityHelper.setVisibilityGuarded(byteArrayOf(), 46, scanSizeLayout, 0)

                val scanningDescText: View = binding.scanningDescText
                scanningDescText.setVisibility(View.VISIBLE)

                val rootLayout: ViewGroup = binding.rootLayout
                rootLayout.setBackground(
                    appResources().getDrawable(R.drawable.img_home_top_bg, null),
                )

                binding.scanImage.setBackground(
                    appResources().getDrawable(
                        R.drawable.img_home_scan_bg,
                        null,
                    ),
                )
                binding.scanImage.setVisibility(View.VISIBLE)

                val descText: TextView = binding.scanningDescText
                descText.setText(
                    Strings.decode(byteArrayOf(), 254)
                )

                // The owner's createdAt supplies the size and defaults to 0L when the owner is
                // null, so a missing ScanTaskInfo shows a zero size instead of failing.
                val size = info?.createdAt ?: 0L
                binding.scanningSizeText.setText(FileUtils.formatSizeNumber(size))

                // The unit comes from the same value as the number, so both texts describe one
                // size; with no owner, both use 0L.
                val unit = FileUtils.getSizeUnit(info?.createdAt ?: 0L)

                binding.scanningUnitText.setText(unit)
                binding.scanningSizeText.setTextColor(Color.WHITE)
                binding.scanningUnitText.setTextColor(Color.WHITE)
                binding.contentSmartButtonText.setText(
                    KeyStrings.decode(byteArrayOf(), 163)
                )
                binding.contentSmartButtonText.setTextColor(
                    Color.parseColor(
                        KeyStrings.decode(byteArrayOf(), 70)
                    )
                )
                binding.contentSmartButtonText.setBackground(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.bg_header_btn,
                    ),
                )

                // Rotate the scan image; the animator is created once and restarted when idle
                val listener: LifecycleAnimator? = fragment.pageListener
                if (listener == null) {
                    val imageView: ImageView = (fragment.requireBinding() as ContentBinding).scanImage
                    val lifecycleOwner = fragment.viewLifecycleOwner
                    val lifecycle = lifecycleOwner.lifecycle
                    // The animator turns the image from 0 to 360 degrees over 2000 ms and receives
                    // the view lifecycle, not the fragment's own lifecycle.
                    val animator = FloatAnimator(
                        lifecycle,
                        imageView,
                        2000L,
                        0.0f,
                        360.00f,
                    )
                    animator.startWithDelay()
                    fragment.pageListener = animator
                } else {
                    val animator = listener.animator
                    // The animation restarts only when it has stopped, so repeated 100 or 101
                    // updates do not jump a rotation already in progress.
                    if (!animator.isRunning) {
                        listener.startWithDelay()
                    }
                }
            }
            102 -> {
                // The coroutine receives this observer and the Quota, with null as its last
                // argument, and runs through ScopeHelper instead of on this call.
                ScopeHelper.launch(HomeHeaderLoadCoroutine(this, data, null))
            }
            else -> {
                // Counts 103 and 104, plus any value outside 100 to 105, land here.
                fragment.resetHeader()
            }
        }
    }
}
