/*
 * Shows an ad in a full-width fragment and closes its host activity when the ad ends. On activity
 * creation it reads the slot code from the arguments, reads a Boolean flag from TimeoutManager,
 * sends a tracking event, widens the root view, and after a one-second delay asks CalendarAdapter
 * to load the ad into the frame layout. Ad events are logged and passed to stateListener. Close
 * and Error events, and a tap on the close view, all end in closeActivity, which finishes the
 * activity and may also finish other activities tracked by ActivityLifecycleTracker.
 */
package app.auth.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.view.event.CalendarAdapter
import app.base.BaseActivity
import app.base.BindingFragment
import app.base.DeviceInfo
import app.crypto.base64.ByteDecoder
import app.deeplink.ServiceLocator
import app.feature.binding.AdCloseBaseBinding
import app.home.api.HomeFeedProvider
import app.lifecycle4.ActivityLifecycleTracker
import app.lock.forceshow.ConfigHolder
import app.startup.gate.setOnDebouncedClick
import app.binding.EventDispatcher
import app.ad.config.AdSlotConfig
import app.timeout.TimeoutManager
import app.ui.host.impl.ViewGroupHost
import app.ui.host.model.SlotType
import app.ui.host.model.entry.StateListener
import ads.nativeview.holder.FullRenderHolder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class PlaqueAdFragment : BindingFragment<AdCloseBaseBinding>() {
    /*** 状态监听器 **/
    var stateListener: StateListener? = null

    /** 广告位配置 */
    var slotConfig: AdSlotConfig? = null

    /**
     * 关闭页面时，是否需要清理任务栈
     */
    private var clearTaskOnFinish = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a slot code nothing can be loaded, so the activity is closed at once and none of
        // the later setup runs.
        val slotCode = arguments?.getString(argumentKey) ?: return closeActivity()
        // A missing TimeoutManager instance, a missing entry or a non-Boolean value all give
        // false. The flag is only used later as the filter argument to finishActivities.
        clearTaskOnFinish = TimeoutManager.instance?.take(oO0OOOO0.oOo00OO(byteArrayOf(), 197)) as? Boolean ?: false
        // When slotConfig is null, the event is still sent with an empty map.
        EventDispatcher.track(decodeXorChain(byteArrayOf(), 250), slotConfig?.toMap() ?: emptyMap<String, String>())
        val rootView = binding.root
        val layoutParams = rootView.layoutParams
        // The params can be null before the view is attached to a parent; in that case the width
        // is left unchanged.
        if (layoutParams != null) {
            layoutParams.width = DeviceInfo.screenWidth
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            rootView.layoutParams = layoutParams
            rootView.requestLayout()
        }
        // Because the job runs in lifecycleScope, destroying the fragment during the one-second
        // delay cancels the load before it starts.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            CalendarAdapter.getInstance().loadSizedAd(slotCode, ViewGroupHost(binding.frameLayout), viewLifecycleOwner, FullRenderHolder()) {
                ConfigHolder.getPreferences().info("$logTag ${decodeBytes(byteArrayOf(), 170)}$it")
                // Event types not listed here are only logged.
                when (it.type) {
                    SlotType.Dismiss -> {
                        ConfigHolder.getPreferences().info("$logTag ${decodeBytes(byteArrayOf(), 168)} ")
                        stateListener?.onOpen()
                    }

                    SlotType.Click -> {
                        ConfigHolder.getPreferences().info("$logTag ${decodeBytes(byteArrayOf(), 24)} ")
                        stateListener?.onPrepare()
                    }

                    SlotType.Close -> {
                        ConfigHolder.getPreferences().info("$logTag ${decodeBytes(byteArrayOf(), 51)} ")
                        stateListener?.onRetry()
                        // Close and Error both notify the listener before closing, so the listener
                        // runs while the activity still exists.
                        closeActivity()
                    }

                    SlotType.Error -> {
                        ConfigHolder.getPreferences().info("$logTag${oO0OOOO0.oOo00OO(byteArrayOf(), 210)}${decodeBytes(byteArrayOf(), 225)} ")
                        stateListener?.onClose()
                        closeActivity()
                    }

                    else -> {}
                }
            }
        }
        binding.closeView.setOnDebouncedClick {
            closeActivity()
        }
    }

    /**
     * BaseActivity hosts use their own close path; any other host is simply finished.
     */
    override fun closeActivity() {
        val activity = activity as? BaseActivity
        activity?.closeActivity()
        if (activity == null) this.activity?.finish()
        // If no HomeFeedProvider is found, or it returns null, the default is true, so the tracked
        // activities are finished.
        val isClearTask = ServiceLocator.navigate<HomeFeedProvider>(oO0OOOO0.oOo00OO(byteArrayOf(), 74))?.clearTaskAfterSenseFinished ?: true
        if (isClearTask) {
            ActivityLifecycleTracker.getInstance().finishActivities(filterByEventName = clearTaskOnFinish)
        }
    }

    override fun releaseViews() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = AdCloseBaseBinding.inflate(inflater, container, false)

    companion object {
        // Both keys are decoded once, when the class is first loaded.
        private val logTag: String = decodeXorChain(byteArrayOf(24, 100, 12, 65, 103, 44, 120, 80, 6, 88, 86, 109, 85, 53, 67, 86, 75, 109, 38, 66, 77, 50, 63, 112), 177)
        private val argumentKey: String = decodeXorChain(byteArrayOf(93, 79, 121, 90, 105, 112, 65, 121, 5, 64, 13, 14, 116, 41, 84, 91, 85, 72, 85, 124, 78, 9, 48, 79), 221)

        // Undoes the chained XOR encoding: each byte is XORed with its predecessor, the first with the key.
        private fun decodeXorChain(bytes: ByteArray, key: Int): String {
            // The loop runs from the end so that each byte is XORed with its predecessor while
            // that predecessor is still encoded. For example, bytes [5, 7] with key 3 become [6,
            // 2]. The array is changed in place.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (key xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }

        // Decodes the bytes in place and reads them as UTF-8.
        private fun decodeBytes(bytes: ByteArray, key: Int): String {
            ByteDecoder.decodeInPlace(bytes, key)
            return String(bytes, Charsets.UTF_8)
        }
    }
}
