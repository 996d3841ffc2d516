/*
 * Shows a full-screen, transparent, undimmed dialog that hosts an ad inside its content frame,
 * then reports back to a caller when it closes. AdDialogFactory.create must set params and
 * resultCallback before the dialog is shown, because createBinding and onViewCreated read the
 * lateinit params. onViewCreated first prepares the window, then checks the unit id and, for
 * non-rewarded ads, whether BannerAdLoader already holds the ad. If both checks pass, the loader
 * renders into contentFrame; otherwise the dialog sets result -2 and dismisses itself. onDismiss
 * then hands the caller a Slot built from the unit id, at most once per instance.
 */
package ads.dialog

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
import app.data.Consumer2
import app.ad.view.event.BannerAdLoader
import app.ui.host.impl.ViewGroupHost
import app.ui.host.model.Slot
import app.ad.core.load.impl.model.request.Priority
import app.ui.host.model.entry.RequestConfig
import app.ad.ui.R
import app.ui.binding.FrameLayoutBinding
import app.crash.LogUtil
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.ui.dialog.IntDialog
import app.ui.dialog.DialogBase.BaseDialog
import app.crypto.keys.KeyStrings

class AdDialogFragment
    : IntDialog()
{
    // Assigned in createBinding and read again in onViewCreated to pass contentFrame to the
    // loader, so reading it before inflation throws.
    lateinit var frameBinding: FrameLayoutBinding
    // Only create assigns this, so an instance built any other way fails in createBinding with an
    // uninitialized-property error.
    lateinit var params: AdParams
    var resultCallback: Consumer2<Slot<RequestConfig>>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrameLayoutBinding {
        frameBinding = FrameLayoutBinding.inflate(inflater, container, false)

        // The overlay frame is shown only for banner ads and removed from layout otherwise.
        if (params.isBanner) {
            frameBinding.overlayFrame.visibility = View.VISIBLE
        }
        else {
            frameBinding.overlayFrame.visibility = View.GONE
        }

        return frameBinding
    }

    fun initView() {}

    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val height: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val gravity: Int
        get() = Gravity.CENTER_HORIZONTAL or Gravity.TOP

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    // Together with the zero dim amount set in onCreateDialog, this keeps whatever lies behind the
    // dialog fully visible around the ad.
    override val background: Drawable
        get() = resources.getDrawable(android.R.color.transparent, null)!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BaseDialog(context, theme)
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The tag depends on isInteractive and is passed as the Slot's third argument along with
        // the unit id and NORMAL priority.
        resultCallback?.let { callback ->
            val tag = if (params.isInteractive) {
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 50)
            }
            else {
                KeyStrings.decode(byteArrayOf(), 125)
            }
            callback.accept(Slot(RequestConfig(params.adUnitId), Priority.NORMAL, tag))
        }
        // Clearing the callback stops a repeated dismiss from notifying the caller a second time.
        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let { window ->
            StringHelper.applyToView(byteArrayOf(), 111, window.decorView, 5638)
            // === 兼容异形屏 ===
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) { // API28
                // Cutout modes only exist from API 28, so older devices skip just this window
                // tweak and still run the load logic below.
                return@let
            }

            val layoutParams = window.attributes
            // SHORT_EDGES lets the window extend into the cutout area, so the full-screen ad is
            // not letterboxed.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        val unitId = params.adUnitId
        var canShow = true // 加载参数|状态

        val logTag = Base64KeyDecoder.decryptBase64(byteArrayOf(), 254)
        val builder = StringBuilder()
        StringHelper.appendKeyed(byteArrayOf(), 160, builder, unitId)
        LogUtil.logError(logTag,
            builder.append(KeyStrings.decode(byteArrayOf(), 152)).append(params.isRewarded).toString())

        // An empty unit id never reaches the loader and closes the dialog straight away.
        if (unitId.isEmpty()) {
            LogUtil.logError(KeyStrings.decode(byteArrayOf(), 89),
                KeyStrings.decode(byteArrayOf(), 110))
            canShow = false
        }
        else if (!params.isRewarded) {
            if (!BannerAdLoader.getInstance().isLoaded(unitId)) {
                LogUtil.logError(KeyStrings.decode(byteArrayOf(), 148),
                    KeyStrings.decode(byteArrayOf(), 53))
                BannerAdLoader.getInstance().preload(unitId) // 预加载
                canShow = false
            }
        }

        if (canShow) {
            BannerAdLoader.getInstance().prepareAd(unitId,
                ViewGroupHost(frameBinding.contentFrame), // view
                this, // Fragment
                SuccessCallback(this),
                ErrorCallback(this)
            )
        }
        else {
            // -2 marks a dialog that never showed an ad. dismissAllowingStateLoss avoids the
            // exception that dismiss would throw after the host's state is saved, and it leads
            // into onDismiss, which still runs the callback.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object AdDialogFactory {
        /**
         * Runs once, when the companion is first used.
         */
        init {
            KeyStrings.decode(byteArrayOf(), 111)
        }

        fun create(params: AdParams, callback: Consumer2<Slot<RequestConfig>>): AdDialogFragment {
            val dialog = AdDialogFragment()
            dialog.params = params
            dialog.resultCallback = callback
            return dialog
        }
    }

    // isInteractive is declared in the body, so equals, hashCode, copy and componentN ignore it.
    data class AdParams(
        val adUnitId: String,
        val isRewarded: Boolean,
        val isNative: Boolean,  // 是否使用原生广告
        val isBanner: Boolean)
    {
        @JvmField
        var isInteractive: Boolean = false

        override fun toString(): String {
            val builder = StringBuilder()
                .append(KeyStrings.decode(byteArrayOf(), 177)).append(adUnitId)
                .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 14)).append(isRewarded)
                .append(KeyStrings.decode(byteArrayOf(), 100)).append(isNative)
                .append(KeyStrings.decode(byteArrayOf(), 5)).append(isBanner)
            return StringHelper.finishString(byteArrayOf(), 49, builder)
        }
    }

    // Adapts a Slot consumer by forwarding only the slot's type to the wrapped callback.
    internal class ResultConsumer(private val callback: Consumer2<Priority>)
        : Consumer2<Slot<RequestConfig>> {

        override fun accept(value: Slot<RequestConfig>) {
            callback.accept(value.type)
        }
    }
}
