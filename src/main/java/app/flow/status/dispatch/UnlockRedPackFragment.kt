/*
 * Shows two ads, a primary one in the frame layout and a fallback one in the overlay layout, plus
 * an image that closes the page. newInstance stores both placement keys in the arguments and in
 * fields and sets the two status listeners. onViewCreated reads the keys back, starts both loads
 * and wires the close click. Only the keys survive recreation, because the listeners live in
 * fields whose defaults are no-op consumers.
 */
package app.flow.status.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.loader.core.AdLoader
import ads.render.view.SingleMediaNativeAdHolder
import app.core.values.ValueConsumer
import androidx.databinding.DataBindingUtil
import app.feature.binding.FrameImagePairBinding
import app.main.feature.R
import app.ui.host.impl.HostFactory
import app.login.navigation.setDebouncedClickAction
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.base.ui.BaseFragment

class UnlockRedPackFragment : BaseFragment() {

    /**
     * Receives CLOSE when the image is tapped. The no-op default means a fragment built without
     * newInstance, or recreated by the system, still has a listener to call.
     */
    var onStatusListener: ValueConsumer<AdStatus> = DismissStatusConsumer
    /**
     * Defaults to the no-op IgnoreStatusConsumer; newInstance replaces it with the caller's
     * consumer.
     */
    var fallbackStatusListener: ValueConsumer<AdStatus> = IgnoreStatusConsumer

    /**
     * Empty until newInstance sets it. onViewCreated prefers the argument value and keeps this one
     * only when the argument is absent.
     */
    var placementKey: String = ""
    var fallbackPlacementKey: String = ""

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Must inflate to FrameImagePairBinding, because onViewCreated casts mBinding to that type
        // for each of the three views it touches.
        return DataBindingUtil.inflate<FrameImagePairBinding>(inflater, R.layout.ul__layout_unlock_red_pack_plus, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment the system recreates has only its arguments
        placementKey = arguments?.getString(KEY_PLACEMENT) ?: placementKey
        fallbackPlacementKey = arguments?.getString(KEY_FALLBACK_PLACEMENT) ?: fallbackPlacementKey
        // The primary placement renders into frameLayout through SingleMediaNativeAdHolder, and
        // its statuses go to a StatusRouteConsumer bound to this fragment.
        AdLoader.instance.load(
            placementKey,
            HostFactory.wrap((mBinding as FrameImagePairBinding).frameLayout),
            viewLifecycleOwner, SingleMediaNativeAdHolder(),
            statusListener = StatusRouteConsumer<Any>(this),
        )
        // The fallback placement renders into overlayLayout, passes no holder, and reports through
        // a BannerStatusConsumer.
        AdLoader.instance.load(
            fallbackPlacementKey,
            HostFactory.wrap((mBinding as FrameImagePairBinding).overlayLayout),
            viewLifecycleOwner,
            statusListener = BannerStatusConsumer<Any>(this),
        )
        (mBinding as FrameImagePairBinding).imageView.setDebouncedClickAction {
            // The listener hears CLOSE before the activity is asked to finish, so it runs while
            // the activity still exists.
            onStatusListener.accept(AdStatus.CLOSE)
            activity?.finish()
        }
    }


    // no-op listener
    object IgnoreStatusConsumer : ValueConsumer<AdStatus> {
        override fun accept(state: AdStatus?) {
        }

    }

    // no-op listener
    object DismissStatusConsumer : ValueConsumer<AdStatus> {
        override fun accept(state: AdStatus?) {
        }

    }

    companion object {
        private const val KEY_PLACEMENT = "placementKey"
        private const val KEY_FALLBACK_PLACEMENT = "fallbackPlacementKey"

        /** Ends the page that shows [fragment]. */
        fun finishActivity(fragment: UnlockRedPackFragment) {
            fragment.activity?.finish()
        }

        fun newInstance(
            from: String,
            to: String,
            fallbackStatusListener: ValueConsumer<AdStatus>,
            onStatusListener: ValueConsumer<AdStatus>,
        ): UnlockRedPackFragment {
            val args = Bundle()
            // to becomes the primary key and from the fallback key; the factory depends on this
            // order when it passes its two keys.
            args.putString(KEY_PLACEMENT, to)
            args.putString(KEY_FALLBACK_PLACEMENT, from)

            return UnlockRedPackFragment().apply {
                this.arguments = args
                // The fields are set as well as the arguments, but onViewCreated overwrites them
                // from the arguments whenever those are present.
                this.placementKey = to
                this.fallbackPlacementKey = from
                this.onStatusListener = onStatusListener
                this.fallbackStatusListener = fallbackStatusListener
            }
        }
    }

}
