/*
 * A fragment that shows two ads, one per container, plus an image that closes the screen.
 * primaryAdId and secondaryAdId must be set before the view is created, because both loads start
 * in onViewCreated and are tied to the view lifecycle. Slot events reach onSlotAction through
 * AdInitListener, which may also finish the activity.
 */
package app.redpack.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.nativeview.holder.SingleMediaAdHolder
import app.ad.view.event.BannerAdLoader
import app.base.BindingFragment
import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.feature.binding.FrameImagePairBinding
import app.startup.gate.setOnDebouncedClick
import app.ui.host.impl.HostFactory
import app.ui.host.model.SlotType as ChannelType

class AdListener : BindingFragment<FrameImagePairBinding>() {

    var primaryAdId: String = ""
    var secondaryAdId: String = ""
    /**
     * Both callbacks default to NoOpAction instances that ignore every slot type, so the fragment
     * works without a caller assigning them.
     */
    var onSlotAction: Consumer2<ChannelType> = NoOpAction.DISMISS_ACTION
    var onSlotClose: Consumer2<ChannelType> = NoOpAction.CLOSE_ACTION

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BannerAdLoader.getInstance().loadSizedAd(
            primaryAdId, HostFactory.wrap(binding.overlayLayout), viewLifecycleOwner, SingleMediaAdHolder(), 0, 0, AdInitListener(this@AdListener)
        )
        // The secondary ad gets no view holder and reports to AdPoolManager instead of
        // AdInitListener.
        BannerAdLoader.getInstance().loadSizedAd(
            secondaryAdId, HostFactory.wrap(binding.frameLayout), viewLifecycleOwner, null, 0, 0, AdPoolManager(this@AdListener)
        )
        // The tap reports Dismiss first and then finishes the activity, so a listener sees the
        // event while the host is still alive.
        binding.imageView.setOnDebouncedClick {
            onSlotAction.accept(ChannelType.Dismiss)
            finishActivity(this@AdListener)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrameImagePairBinding {
        return FrameImagePairBinding.inflate(inflater, container, false)
    }

    override fun releaseViews() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This does nothing when the fragment is not attached, because activity is then null.
         */
        fun finishActivity(instance: AdListener) {
            instance.activity?.finish()
        }

        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 47)
        }
    }

    class NoOpAction(private val action: Int) : Consumer2<ChannelType> {
        override fun accept(type: ChannelType?) {
            // Only action codes 0 and 1 are accepted, and any other code throws
            // NullPointerException on every call.
            when (action) {
                0 -> {}
                1 -> {}
                else -> {
                    throw NullPointerException()
                }
            }
        }

        companion object {
            val CLOSE_ACTION: NoOpAction = NoOpAction(0)
            val DISMISS_ACTION: NoOpAction = NoOpAction(1)
        }
    }
}
