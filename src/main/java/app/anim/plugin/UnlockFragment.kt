/*
 * Shows a sized banner ad in the layout's container and passes each ad status to a callback set by
 * create. create stores the title both in a field and in the arguments bundle. onViewCreated reads
 * the title back from the arguments, so a recreated fragment keeps it, and then starts the load
 * tied to the view lifecycle. Some statuses close the hosting activity through closeHost.
 */
package app.anim.plugin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ads.nativeview.holder.SingleMediaAdHolder
import app.ad.view.event.BannerAdLoader
import app.ui.host.impl.HostFactory as TextureLoader
import app.ads.lib.loader.core.AdCore.AdResult as SenseEvent
import com.vellafen.api.biz.ad.entity.ad.AdStatus as Sense
import app.anim.R
import app.anim.databinding.UlLayoutUnlockTemp1Binding
import app.feed.api.callback.AdLogger as AppLog
import app.base.ui.core.fragment.binding.BaseBindingFragment as BindingFragment
import app.base.ScopedFragment
import app.data.Consumer2
import app.crypto.base64.StringDecoder

class UnlockFragment : BindingFragment() {

    @JvmField
    var title = ""

    /**
     * Defaults to the no-op EmptyConsumer, so statuses are dropped when no callback was set. Only
     * create sets this field, so a recreated fragment falls back to the default.
     */
    @JvmField
    var resultCallback: Consumer2<Sense> = EmptyConsumer.INSTANCE

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val o = DataBindingUtil.inflate<UlLayoutUnlockTemp1Binding>(
            inflater,
            R.layout.ul__layout_unlock_temp1, group, false, null
        )
        o.actionView.setOnClickListener(ClickListener(this))
        return o
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment the system recreates has only its arguments
        title = arguments?.getString(KEY_TITLE) ?: title
        BannerAdLoader.getInstance().loadSizedAd(
            title,
            (binding as UlLayoutUnlockTemp1Binding).flContainer.let { TextureLoader.wrap(it) },
            viewLifecycleOwner,
            SingleMediaAdHolder(), 0, 0,
            consumer = object : Consumer2<SenseEvent<*>> {
                override fun accept(senseType: SenseEvent<*>) {
                    AppLog.logger().info(StringDecoder.decode(byteArrayOf(), 81) + senseType)
                    // The callback gets every status before the close check, including the
                    // statuses that close the host.
                    resultCallback.accept(senseType.status)
                    // Sense ordinals 4, 6 and 7 close the host, so the result depends on the
                    // declaration order of the enum's constants.
                    when (senseType.status.ordinal) {
                        4 -> closeHost(this@UnlockFragment)
                        6, 7 -> closeHost(this@UnlockFragment)
                        else -> Unit
                    }
                }
            },
        )
    }

    fun initData() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        private const val KEY_TITLE = "title"

        init {
            // The decoded value is not kept
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (208 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        @JvmStatic
        fun closeHost(o: UnlockFragment) {
            // A ScopedFragment host is closed with its own closeActivity, any other activity is
            // finished directly, and nothing happens if the fragment has no activity.
            val a = o.activity as? ScopedFragment
            a?.closeActivity()
            if (a == null) {
                o.activity?.finish()
            }
        }

        fun create(s: String, callback: Consumer2<Sense>): UnlockFragment {
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, s)

            // title is also set directly so that it holds the value before onViewCreated reads the
            // arguments.
            return UnlockFragment().apply {
                arguments = bundle
                title = s
                resultCallback = callback
            }
        }
    }
}
