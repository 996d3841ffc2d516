/*
 * Shows a dialog with a transparent background that hosts a banner ad in its frame layout, and
 * closes itself when no ad is ready. createBinding must run first to set the binding.
 * onActivityCreated then checks BannerAdLoader. If an ad is loaded, it passes the frame, a
 * CameraAdStyle3View and InstanceInvoker to DialogLauncher.show; if not, it starts a preload and
 * dismisses. The image view works as a close control: it reports an event, emits -2 and dismisses.
 */
package app.wallpaper.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.crash.LogUtil
import app.ad.view.event.BannerAdLoader
import app.ui.dialog.IntDialog
import app.crypto.base64.Base64KeyDecoder
import app.ui.dialog2.DialogLauncher
import ads.view2.LayoutIds
import app.ad.camera.view.CameraAdStyle3View
import app.ui.databinding5.ImageFrameBinding
import app.storage6.EventReporter
import app.crypto.base64.StringDecoder

class CameraHomeAdDialog : IntDialog() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<ImageFrameBinding>(inflater, LayoutIds.camera_home_ad_dialog, container, false, null)!!
        return binding
    }

    /**
     * A new transparent drawable is built on each read, so the dialog window draws no backdrop of
     * its own.
     */
    override val background: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = getDialog()
        // Cancel and outside touches are both turned off, and key events are handed to
        // BackKeyListener2.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener2())
        // The ad is shown only when it is already loaded; otherwise it is requested and the dialog closes.
        var canShow = true
        if (!BannerAdLoader.getInstance().isLoaded(Base64KeyDecoder.decryptBase64(byteArrayOf(), 80))) {
            LogUtil.logError(Base64KeyDecoder.decryptBase64(byteArrayOf(), 240), Base64KeyDecoder.decryptBase64(byteArrayOf(), 79))
            BannerAdLoader.getInstance().preload(Base64KeyDecoder.decryptBase64(byteArrayOf(), 144))
            canShow = false
        }
        if (canShow) {
            val key = StringDecoder.decode(byteArrayOf(), 136)
            val adStyle = CameraAdStyle3View()
            DialogLauncher.show(key, binding.frameLayout, this, adStyle, InstanceInvoker)
        } else {
            // dismissAllowingStateLoss does not throw when the host's state has already been
            // saved, which plain dismiss would.
            dismissAllowingStateLoss()
        }
        binding.imageView.setOnClickListener(View.OnClickListener {
            EventReporter.reportLogout()
            emit(-2)
            dismissAllowingStateLoss()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun noop() {
    }

    /**
     * Only createBinding sets this; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ImageFrameBinding
}
