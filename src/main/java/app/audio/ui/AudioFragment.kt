/*
 * Shows the device volume as a percentage on a Lottie animation and a title, and lets the user
 * change it. closeActivity sets up the views and draws the starting percentage from the volume
 * observer. It then routes that observer's volume callback into animateProgress, and passes list
 * item clicks back to the observer as new volume levels. animateProgress tweens from the last
 * settled percentage, kept in items, to the target, mapping each step to an animation frame.
 */
package app.audio.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.EventDispatcher
import androidx.databinding.DataBindingUtil
import app.R
import app.lottie.config.VolumeObserver
import app.notify.audio.AudioItemProvider
import app.model.cache.ScaledLabel
import app.ui.binding2.ItemBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.BindingFragment
import kotlin.math.roundToInt
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import ui.recycler.LinearScenesLayoutManager

@Route(path = "/new_tools/audio")
class AudioFragment : BindingFragment<ItemBindingBase>() {

    /**
     * Percentage the last finished animation ended on. It is the start of the next tween, so the
     * first one starts at 0.
     */
    private var items: Int = 0

    /**
     * Holds the most recently started progress animator.
     */
    private var errorView: Animator? = null

    private val itemProvider by lazy { AudioItemProvider() }

    private val adapter3: ArrayList<ScaledLabel> by lazy { arrayListOf() }

    private val adapter2: VolumeObserver by lazy { VolumeObserver(requireContext()) }

    override fun releaseViews() {
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemBindingBase {
        return DataBindingUtil.inflate(inflater, R.layout.audio_fragment, parent, false)
    }

    override fun closeActivity() {
        EventDispatcher.trackEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 193))
        binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 22))
        binding.dataView.setTitle(StringDecoder.decode(byteArrayOf(), 135), R.color.back)
        binding.dataView.setBackColor(R.color.back)
        binding.dataView.applyStyle()
        binding.dataView.setCallbacks({
            requireActivity().finish()
        }, {})
        // Starting percentage: a current volume of 7 out of a maximum of 15 gives 46.67, which
        // rounds to 47.
        animateProgress((((volumeObserver().getCurrentVolume() / volumeObserver().maxVolume.toFloat()) * 100).roundToInt()))
        binding.recyclerView.layoutManager = LinearScenesLayoutManager(requireContext())
        binding.recyclerView.adapter = this.audioItemProvider()
        audioItemProvider().setData(adapter3)
        // Each later volume change re-animates to the percentage the observer reports, and the raw
        // volume argument is ignored.
        volumeObserver().volumeCallback = { curVolume, percentValue ->
            animateProgress(percentValue)
        }
        binding.descView.setOnClickListener(ProgressClickListener(this))
        // Tapping an item sets the volume from that item's level together with the volume value
        // the provider passes.
        audioItemProvider().onItemClickListener = { nowVolume, item ->
            volumeObserver().setVolumeFraction(nowVolume, item.level)
        }
        // Registered last, after both callbacks above are in place.
        lifecycle.addObserver(volumeObserver())
    }

    fun animateProgress(targetProgress: Int) {
        // Snap progress near 20, 60 and 80 to those values
        val adjustProgress = if (18 <= targetProgress && 21 >= targetProgress) {
            // For example, 19 and 21 become 20, 62 becomes 60, and 64 and 83 are kept as they are.
            20
        } else if (60 <= targetProgress && 63 >= targetProgress) {
            60
        } else if (80 <= targetProgress && 82 >= targetProgress) {
            80
        } else {
            targetProgress
        }

        // Use 71 frames when the animation reports no max frame
        var maxFrame = binding.lottieView.getMaxFrame()
        if (maxFrame == 0f) {
            maxFrame = 71f
        }

        // Starts from items, which changes only when a run ends, so a run started before the
        // previous one ends begins from the earlier settled value.
        ValueAnimator.ofInt(items , adjustProgress).apply {
            addUpdateListener { valueAnimator ->
                val targetProgress = valueAnimator.animatedValue as Int
                // Percent to frame: 50 percent of 71 frames is 35.5, which rounds to 36.
                val frameNumber = (targetProgress / 100f * maxFrame).roundToInt()
                binding.lottieView.setFrame(frameNumber)
                binding.titleView.text = "$targetProgress%"
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Only a run that reaches its end moves the start point for the next one.
                    items = adjustProgress
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Each tween lasts 500 ms, whatever the distance.
            duration = 500
            errorView = this
        }.start()
    }

    fun audioItemProvider() = itemProvider

    fun volumeObserver() = adapter2

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{

        const val DEFAULT_INDEX = 0

        init {
            // Runs the same decode call used for the tracking event when the class is first
            // loaded, and discards the result.
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 193)
        }

    }

}
