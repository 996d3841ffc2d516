/*
 * Shows the current volume as a percentage and as a frame of an animation view, with a list of
 * preset levels below. initLayout reads the volume from AudioHelper, scales it to 0..100 and calls
 * animateToProgress. Later volume changes arrive through volumeListener and animate again. Tapping
 * a list item sets the volume to that item's weight, and tapping the description opens the system
 * sound settings. currentProgress is set when an animation ends, so the next animation starts from
 * that value.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.audio

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EventDispatcher
import app.base.ui.core.fragment.binding.BaseBindingFragment
import app.text.codec.EncodedStringResolver
import cn.roandroidqc.dllctsaio.R
import app.ui.binding2.AudioBinding2
import app.notify.adapter.AudioAdapter
import app.media.item.Metric
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.utils.AudioHelper
import kotlin.math.roundToInt

@Route(path = "/new_tools/audio")
class AudioFragment : BaseBindingFragment() {

    companion object {
        /**
         * Used both as the starting progress and as the maxFrame value treated as unset.
         */
        const val DEFAULT_VALUE = 0
    }

    val adapter by lazy { AudioAdapter() }
    private val items by lazy { arrayListOf<Metric>() }
    var currentAnimator: Animator? = null
    var currentProgress = DEFAULT_VALUE
    /**
     * Lazy, so requireContext runs on first use in initLayout, after the fragment is attached.
     */
    val audioHelper: AudioHelper by lazy {
        val context = requireContext()
        AudioHelper(context)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<AudioBinding2>(inflater, R.layout.audio_fragment, container, false)
        return binding
    }

    override fun initLayout() {
        super.initLayout()
        EventDispatcher.dispatch(EncodedStringResolver.decode(byteArrayOf(), 131))
        val fragmentBinding = binding as AudioBinding2
        fragmentBinding.lottieView.setAnimation(EncodedStringResolver.decode(byteArrayOf(), 245))
        fragmentBinding.dataView.setTitle(EncodedStringResolver.decode(byteArrayOf(), 236), R.color.back)
        fragmentBinding.dataView.setBackColor(R.color.back)
        fragmentBinding.dataView.setBackground()
        fragmentBinding.dataView.setCallbacks({ requireActivity().finish() }, { })
        // Float division scales the volume to a percent: current 7 of max 15 gives 46.67, which
        // rounds to 47. Integer division would give 0.
        val volume = (audioHelper.getCurrentVolume().toFloat() / audioHelper.maxVolume * 100).roundToInt()
        animateToProgress(volume)
        fragmentBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        fragmentBinding.recyclerView.adapter = adapter
        adapter.setList(items)
        // Each volume change reported by the helper starts a new animation from currentProgress.
        audioHelper.volumeListener = { progress -> animateToProgress(progress) }
        fragmentBinding.descView.setOnClickListener {
            // runCatching stops the click from crashing when no activity can handle the settings
            // intent.
            runCatching { startActivity(Intent(Settings.ACTION_SOUND_SETTINGS)) }
        }
        // The tapped item's weight is passed directly as the new volume.
        adapter.setOnItemClickListener { _, _, position ->
            audioHelper.setVolume(adapter.data[position].weight)
        }
        // Ties AudioHelper to this fragment's lifecycle events.
        lifecycle.addObserver(audioHelper)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Values near a few levels are snapped before animating: 19 shows 20, 62 shows 60, 81 shows
     * 80, and 50 stays 50.
     */
    fun animateToProgress(progress: Int) {
        // Логика значений в зависимости от progress
        val value = when (progress) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> progress
        }

        val binding = binding as AudioBinding2
        // A maxFrame of 0 means no frames are known yet, so 71 frames are assumed.
        val maxFrame = binding.lottieView.maxFrame.takeIf { it != DEFAULT_VALUE.toFloat() } ?: 71f

        // Анимация прогресса
        val animator = ValueAnimator.ofInt(currentProgress, value).apply {
            addUpdateListener { animation ->
                val fraction = (animation.animatedValue as Int / 100f * maxFrame).roundToInt()
                binding.lottieView.frame = fraction
                binding.titleView.text = "${animation.animatedValue}%"
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Only set on a normal end, because onAnimationCancel leaves currentProgress
                    // unchanged.
                    currentProgress = value
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 500
        }

        currentAnimator = animator
        animator.start()
    }
}
