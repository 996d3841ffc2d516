package app.flow.status.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.loader.core.AdLoader
import ad.loader.core.container.wrap
import ads.render.view.SingleMediaNativeAdHolder
import app.core.values.ValueConsumer
import app.feed.model.databinding.UnlockRedPackPlusBinding
import app.login.navigation.setDebouncedClickAction
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.base.ui.BaseFragment

class UnlockRedPackFragment : BaseFragment() {

    var onStatusListener: ValueConsumer<AdStatus> = DismissStatusConsumer
    var fallbackStatusListener: ValueConsumer<AdStatus> = IgnoreStatusConsumer

    var placementKey: String = ""
    var fallbackPlacementKey: String = ""

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return UnlockRedPackPlusBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.instance.load(
            placementKey,
            (mBinding as UnlockRedPackPlusBinding).adContainer.wrap(),
            viewLifecycleOwner, SingleMediaNativeAdHolder(),
            statusListener = StatusRouteConsumer(this),
        )
        AdLoader.instance.load(
            fallbackPlacementKey,
            (mBinding as UnlockRedPackPlusBinding).bannerContainer.wrap(),
            viewLifecycleOwner,
            statusListener = BannerStatusConsumer(this),
        )
        (mBinding as UnlockRedPackPlusBinding).closeImage.setDebouncedClickAction {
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
        fun newInstance(
            from: String,
            to: String,
            fallbackStatusListener: ValueConsumer<AdStatus>,
            onStatusListener: ValueConsumer<AdStatus>,
        ): UnlockRedPackFragment {
            val args = Bundle()

            return UnlockRedPackFragment().apply {
                this.arguments = args
                this.placementKey = to
                this.fallbackPlacementKey = from
                this.onStatusListener = onStatusListener
                this.fallbackStatusListener = fallbackStatusListener
            }
        }
    }

}
