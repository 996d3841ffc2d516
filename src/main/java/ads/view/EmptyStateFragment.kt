/*
 * Shows an empty-state screen with pulsing shimmer text, an info icon that opens a settings popup,
 * a banner ad and a Lottie animation. onActivityCreated wires most of it: it defers popup setup
 * until the icon is attached, binds an activity-scoped TimeDisplay, observes BatteryMonitor
 * listeners for the view's lifetime, ties the pulse animation to resume and destroy, then loads
 * the banner into frameLayout. onViewCreated, which runs earlier, sets the shimmer text.
 * closeActivity loads a Lottie composition and sets each one emitted onto animationView.
 */
package ads.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.battery.BatteryMonitor
import app.ad.view.event.banner.AdContainer
import app.ad.view.event.BannerAdLoader
import app.anim.pulse.PulseAnimator
import app.base.BindingFragment
import app.base.ui.core.binding.state.ResourceState
import app.lottie.model.LottieAnim
import app.lottie.model.LottieAnimObservable
import app.core.ui.lifecycle.ext.util.lazyValue
import app.core.ui.lifecycle.ext.util.setupLifecycleCallbacks
import app.crypto.base64.Base64KeyDecoder
import app.lifecycle3.LayoutIds
import app.feature.binding.ShimmerResultBaseBinding
import app.feature.main.screens.home.ads.popup.close.ClosePopup
import app.anim.overlay.Tracker
import app.time.clock.TimeDisplay
import lifecycle.observer.LifecycleCallbacks
import io.reactivex.rxjava3.kotlin.subscribeBy

class EmptyStateFragment : BindingFragment<ShimmerResultBaseBinding>() {
    /**
     * Taken from the activity's ViewModelProvider, so the same instance is shared with the
     * activity and its other fragments; it is created on first access, which needs the fragment
     * attached.
     */
    private val timeDisplay: TimeDisplay by lazyValue {
        ViewModelProvider(requireActivity()).get(TimeDisplay::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Tracker.logMessage(Base64KeyDecoder.decryptBase64(byteArrayOf(), 216))

        val ivInfo = binding.iconView
        // post runs the block after the icon is attached; the fragment may be detached by then, so
        // context is checked before requireContext, which would throw.
        ivInfo.post {
            if (ivInfo == null) {
                return@post
            }

            if (context == null) {
                return@post
            }

            // The popup ignores outside touches and takes focus; its listener gets this fragment
            // and its callback gets the icon.
            val close = ClosePopup().apply {
                outsideTouchable = false
                context = requireContext()
                customView = null
                layoutRes = LayoutIds.cs__popupwindow_settings
                focusable = true
                initListener = PopupInitListener(this@EmptyStateFragment)
                callback = AdPoolManager(ivInfo)
            }

            // Shown once right away; later clicks on the icon go through ToggleClickListener.
            close.show()
            ivInfo.setOnClickListener(ToggleClickListener(close, ivInfo))
        }

        binding.taskItem = timeDisplay
        // viewLifecycleOwner removes the observer when the view is destroyed, even if the fragment
        // itself lives on.
        BatteryMonitor.listeners
            .observe(
                viewLifecycleOwner,
                ChannelType(this)
            )

        val pulseAnimator: PulseAnimator = PulseAnimator().apply {
            duration = 2800L
        }
        // The pulse restarts on every resume and is cancelled only on destroy; animator is
        // nullable, so cancel is skipped when it is null.
        viewLifecycleOwner.lifecycle.setupLifecycleCallbacks(object : LifecycleCallbacks {
            override fun onResume(owner: LifecycleOwner) {
                pulseAnimator.start(binding.shimmerText)
            }

            override fun onPause(owner: LifecycleOwner) {}

            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {}

            override fun onStop(owner: LifecycleOwner) {}

            override fun onDestroy(owner: LifecycleOwner) {
                pulseAnimator.animator?.cancel()
            }

        })

        // Decodes the XOR-chained id bytes
        val bytes = byteArrayOf()
        // Walks indices 11 down to 1, so at least 12 bytes are expected; going downward lets each
        // byte be XORed with its predecessor before that one changes. For [0x10, 0x30], byte 1
        // becomes 0x20 and byte 0 becomes 0x10 xor 209 = 0xC1.
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 209).toByte()
        val adId = String(bytes, Charsets.UTF_8)
        BannerAdLoader.getInstance()
            .loadSizedAd(
                adId,
                AdContainer.wrap(binding.frameLayout),
                context = this,
                callback = BannerAdCallback(),
                listener = ActivityLauncher(this)
            )
    }

    /**
     * Passes false so the inflated view is not attached to container; the fragment manager
     * attaches it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShimmerResultBaseBinding =
        DataBindingUtil.inflate(inflater, LayoutIds.ec__layout_empty_screen, container, false)

    override fun initializeViews() {
    }

    override fun closeActivity() {
        // Decodes the XOR-chained name bytes
        val bytes = byteArrayOf()
        // Same backward XOR chain over indices 19 down to 1, so at least 20 bytes are expected;
        // byte 0 uses 85.
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 85).toByte()
        val animationName = String(bytes, Charsets.UTF_8)

        // The cast throws ClassCastException if the lazy value is not a ResourceState; with no
        // onError, errors reach RxJavaPlugins' error handler.
        LottieAnimObservable(LottieAnim(animationName, ""))
            .observe((resourceStateLazy.value as ResourceState).resolve())
            .subscribeBy(onNext = { composition ->
                binding.animationView.setComposition(
                    composition
                )
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onActivityCreated.
        binding.shimmerText.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 219)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once, when the class is initialised; the result is discarded.
         */
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 10)
        }
    }
}
