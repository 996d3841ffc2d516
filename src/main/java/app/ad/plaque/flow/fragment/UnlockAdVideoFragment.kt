package app.ad.plaque.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ad.loader.core.AdLoader
import app.ad.slot.AdStatusObserver
import app.ads.lib.loader.core.AdCore.AdResult
import app.core.values.ValueConsumer
import app.feature.binding.AdLayoutBinding
import app.ui.host.impl.HostFactory
import app.ui.launch.config.ExtraKeys
import cn.roandroidqc.dllctsaio.R
import com.tz.gg.appproxy.config.bean.FlowPath
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The flow's video ad page (layout ul__layout_unlock_ad_video): shows the placement's ad in its ad frame and hands
 * each status of the ad to the observer; the close button reports CLOSE and ends the page.
 */
internal class UnlockAdVideoFragment : Fragment() {
    private var placementId = ""
    private var observer: AdStatusObserver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fragment the system recreates has only its arguments
        placementId = arguments?.getString(KEY_PLACEMENT) ?: placementId
        val binding = DataBindingUtil.inflate<AdLayoutBinding>(inflater, R.layout.ul__layout_unlock_ad_video, container, false)
        binding.closeView.setOnClickListener {
            observer?.onChanged(AdStatus.CLOSE)
            activity?.finish()
        }
        AdLoader.instance.load(
            placementId,
            HostFactory.wrap(binding.frameLayout),
            viewLifecycleOwner,
            statusListener = ValueConsumer<AdResult<*>> { observer?.onChanged(it.status) },
        )
        return binding.root
    }

    companion object {
        private const val KEY_PLACEMENT = "placement_id"

        fun newInstance(placementId: String, observer: AdStatusObserver, path: FlowPath): UnlockAdVideoFragment =
            UnlockAdVideoFragment().apply {
                this.placementId = placementId
                this.observer = observer
                arguments = Bundle().apply {
                    putSerializable(ExtraKeys.flowPathKey, path)
                    putString(KEY_PLACEMENT, placementId)
                }
            }
    }
}
