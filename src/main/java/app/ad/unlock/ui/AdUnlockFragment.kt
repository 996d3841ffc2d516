/*
 * Shows a single native ad for an unlock step and leaves the screen when the ad ends. newInstance
 * stores the source id in the arguments and hands in a status listener. onViewCreated reads the id
 * back and asks AdLoader to load into the layout's ad container, tied to the view lifecycle. Every
 * loader status goes to the listener first; CLOSE, SKIP or FAIL then run closeFragment, which the
 * close button also uses.
 */
package app.ad.unlock.ui

import ad.loader.core.AdLoader
import ads.render.view.SingleMediaNativeAdHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.BaseUnlockFragment
import app.common.ui.WebHostActivity
import app.core.values.ValueConsumer
import app.lifecycle2.Configs.databinding.UnlockBinding
import app.ui.host.impl.HostFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdUnlockFragment : BaseUnlockFragment() {

    private var sourceId: String = ""
    /**
     * newInstance replaces this; a fragment made any other way, including one the system
     * recreates, keeps this default, which ignores every status.
     */
    var statusListener: ValueConsumer<AdStatus> = AdStatusConsumer()

    companion object {
        private const val KEY_SOURCE_ID = "sourceId"

        fun newInstance(
            sourceId: String,
            listener: ValueConsumer<AdStatus>
        ): AdUnlockFragment {
            val args = Bundle()
            args.putString(KEY_SOURCE_ID, sourceId)
            val fragment = AdUnlockFragment()
            fragment.arguments = args
            // Also set directly, so the field holds the id before onViewCreated reads the
            // arguments.
            fragment.sourceId = sourceId
            fragment.statusListener = listener

            return fragment
        }

        @JvmStatic
        fun closeFragment(fragment: AdUnlockFragment) {
            // On a WebHostActivity only onUnlockFinished runs; a detached fragment has no
            // activity, so neither step happens.
            val host = fragment.activity as? WebHostActivity
            host?.onUnlockFinished()
            // Without a host activity the whole activity is closed.
            if (host == null) {
                fragment.activity?.finish()
            }
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val dataBinding = UnlockBinding.inflate(
            inflater,
            container,
            false
        )
        dataBinding.closeButton.setOnClickListener(CloseClickListener(this))
        return dataBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment the system recreates has only its arguments
        sourceId = arguments?.getString(KEY_SOURCE_ID) ?: sourceId
        val instance = AdLoader.getInstance()
        val adContainer = binding<UnlockBinding>().adContainer
        instance.loadAd(
            sourceId,
            HostFactory.wrap(adContainer),
            viewLifecycleOwner,
            SingleMediaNativeAdHolder()
        ) {
            // The listener sees each status before any close, so it also learns of CLOSE, SKIP and
            // FAIL.
            statusListener.accept(it.status)
            when (it.status) {
                AdStatus.CLOSE, AdStatus.SKIP -> closeFragment(this)
                AdStatus.FAIL -> closeFragment(this)
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
