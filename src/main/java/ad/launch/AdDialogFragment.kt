/*
 * Shows an ad in a transparent, full-screen dialog and reports the outcome to a caller-supplied
 * consumer. Factory.create must set args before the view is built, because createBinding and
 * onViewCreated both read them. onViewCreated either hands the ad container to
 * AdLoader.prepareLoad or, if the ad cannot be shown at once, sets a result and dismisses. On
 * dismissal, a callback that is still set receives an ERROR AdResult and is then cleared.
 */
package ad.launch

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.core.values.ValueConsumer
import ad.loader.core.AdLoader
import app.ui.host.impl.ViewGroupHost
import app.ads.lib.loader.core.AdCore.AdResult
import app.ad.slot.AdRequest
import app.ads.ui.R
import app.databinding.layout.BaseDialogBinding
import app.ads.ui.log.LOGGER
import app.dialog.base.ButtonDialogFragment
import app.crypto.calls.CallHelper
import app.util.text.codec.crypt.TextCodec
import app.StringTable
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdDialogFragment : ButtonDialogFragment() {
    /**
     * Set to null after onDismiss reports, so later dismissals send nothing unless it is assigned
     * again.
     */
    var callback: ValueConsumer<in AdResult<AdRequest>>? = null
    lateinit var binding: BaseDialogBinding

    /**
     * This is lateinit, so reading it before create assigns it throws
     * UninitializedPropertyAccessException. That also happens when a fragment is constructed
     * without going through create.
     */
    lateinit var args: Args

    data class Args(
        val adId: String,
        val isCached: Boolean,
        val isPreload: Boolean,
        val isClosable: Boolean,
    ) {
        /**
         * It sits outside the constructor, so it is left out of equals, hashCode, copy and
         * toString. It only selects the message that onDismiss sends.
         */
        var dismissOnError = false
    }

    companion object Factory {
        init {
            StringTable.decode(byteArrayOf(), 198)
        }

        fun create(
            args: Args,
            callback: ValueConsumer<in AdResult<AdRequest>>,
        ): AdDialogFragment {
            return AdDialogFragment().also {
                it.args = args
                it.callback = callback
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = BaseDialogBinding.inflate(inflater, container, false)
        // The loading layout is shown only for closable ads.
        if (args.isClosable) {
            binding.loadingLayout.visibility = View.VISIBLE
        } else {
            binding.loadingLayout.visibility = View.GONE
        }
        return binding
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Returns early when no callback is set.
        val result = callback ?: return
        val msg =
            if (args.dismissOnError) StringTable.decode(byteArrayOf(), 34)
            else TextCodec.decode(byteArrayOf(), 25)
        // Dismissal always reports AdStatus.ERROR here, whichever message dismissOnError selects.
        result.accept(
            AdResult(
                AdRequest(args.adId),
                AdStatus.ERROR,
                msg
            )
        )
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.also { window ->
            val decorView = window.decorView
            CallHelper.applyViewFlags(byteArrayOf(), 38, decorView, 5638)
            // Cutout mode needs API 28 (P), so older versions only get the decor view flags
            // applied above.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return@also
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES // 配置切角是否可用
            window.attributes = params
        }
        val adTag = args.adId
        val isCached = args.isCached
        val logTag = StringTable.decode(byteArrayOf(), 100)
        val builder = StringBuilder()
        CallHelper.appendWith(byteArrayOf(), 100, builder, adTag)
        LOGGER.logDebug(
            logTag,
            builder.append(TextCodec.decode(byteArrayOf(), 238)).append(isCached).toString()
        )
        // Example: a non-empty cached id stays true and shows now. A non-empty, uncached id whose
        // loader is not ready becomes false, starts a load and dismisses. An empty id is false
        // from the start.
        var needDisplayNow = adTag.isNotEmpty()
        if (!needDisplayNow) {
            LOGGER.logDebug(TextCodec.decode(byteArrayOf(), 38), StringTable.decode(byteArrayOf(), 122))
        } else if (!isCached) {
            val loader = AdLoader.getInstance()
            if (!loader.isReady(adTag)) {
                needDisplayNow = false
                LOGGER.logDebug(StringTable.decode(byteArrayOf(), 142), StringTable.decode(byteArrayOf(), 80))
                // This only starts the load. The dialog still closes below without waiting for it.
                loader.load(adTag)
            }
        }
        if (needDisplayNow) {
            // Passes the ad container wrapped as a host, this fragment, and two consumers built
            // from it.
            AdLoader.getInstance().prepareLoad(
                adTag,
                ViewGroupHost(binding.adLayout),
                this,
                StateResetConsumer<Any>(this),
                DialogStateConsumer<Any>(this),
            )
        } else {
            setResult(-2)
            // Unlike dismiss, this does not throw if the fragment state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    override val background: Drawable get() {
        // Together with the zero dim in onCreateDialog, the transparent background leaves only the
        // ad layout visible.
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override val dialogWidth: Int get() {
        // 全屏显示
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val fixedHeight: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FragmentDialog(context, theme).also {
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            it.window?.setDimAmount(0f)
        }
    }

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun getGravity(): Int {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ResultListener(private val consumer: ValueConsumer<in AdStatus>) : ValueConsumer<Any> {
        override fun accept(t: Any) {
            // Any value that is not an AdResult makes this cast throw ClassCastException. Only the
            // status is forwarded.
            val result = t as AdResult<*>
            consumer.accept(result.status)
        }
    }

}
