package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.audio

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EventDispatcher
import app.base.ui.fragment.binding.core.ConfigResponse
import app.text.codec.EncodedStringResolver
import app.tools.audio.R
import app.tools.audio.databinding.AudioFragmentBinding
import app.notify.adapter.AudioAdapter
import app.media.item.Metric
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.utils.AudioHelper
import kotlin.math.roundToInt

@Route(path = "/new_tools/audio")
class AudioFragment : ConfigResponse<AudioFragmentBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val adapter by lazy { AudioAdapter() }
    private val items by lazy { arrayListOf<Metric>() }
    var currentAnimator: Animator? = null
    var currentProgress = DEFAULT_VALUE
    val audioHelper: AudioHelper by lazy {
        val context = requireContext()
        AudioHelper(context)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AudioFragmentBinding {
        val binding = AudioFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initLayout() {
        EventDispatcher.dispatch(EncodedStringResolver.decode(byteArrayOf(), 131))
        val fragmentBinding = binding
        fragmentBinding.lottieView.setAnimation(EncodedStringResolver.decode(byteArrayOf(), 245))
        fragmentBinding.titleBar.setTitleText(EncodedStringResolver.decode(byteArrayOf(), 236), R.color.back)
        fragmentBinding.titleBar.setBackColor(R.color.back)
        fragmentBinding.titleBar.setBarBackground()
        fragmentBinding.titleBar.setClickListeners({ requireActivity().finish() }, { })
        val volume = (audioHelper.currentVolume.toFloat() / audioHelper.maxVolume * 100).roundToInt()
        animateToProgress(volume)
        fragmentBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        fragmentBinding.recyclerView.adapter = adapter
        adapter.setData(items)
        audioHelper.volumeListener = { progress -> animateToProgress(progress) }
        fragmentBinding.actionButton.setOnClickListener {
            runCatching { startActivity(Intent(Settings.ACTION_SOUND_SETTINGS)) }
        }
        adapter.onItemClick = { item, _ ->
            ARouter.getInstance().build(item.path).navigation(requireContext())
        }
        lifecycle.addObserver(audioHelper)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun animateToProgress(progress: Int) {
        // Логика значений в зависимости от progress
        val value = when (progress) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> progress
        }

        val maxFrame = binding.lottieView.maxFrame.takeIf { it != DEFAULT_VALUE.toFloat() } ?: 71f

        // Анимация прогресса
        val animator = ValueAnimator.ofInt(currentProgress, value).apply {
            addUpdateListener { animation ->
                val fraction = (animation.animatedValue as Int / 100f * maxFrame).roundToInt()
                binding.lottieView.frame = fraction
                binding.progressText.text = "${animation.animatedValue}%"
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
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
