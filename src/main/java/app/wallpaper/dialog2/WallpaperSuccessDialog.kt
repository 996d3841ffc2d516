/*
 * Shows a success dialog on a transparent background, plays an animation and loads a banner ad
 * into its container. The dialog closes when its image is tapped. createBinding stores the
 * inflated binding that onActivityCreated then uses, so inflation must come first.
 */
package app.wallpaper.dialog2

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.camera.view.BannerAdViewStyle1
import app.crypto.base64.Base64KeyDecoder
import app.storage6.EventReporter
import app.wallpaper.binding.WallpaperAdSettingSuccessDialogBinding
import app.ui.dialog.IntDialog
import app.ui.dialog2.DialogLauncher

class WallpaperSuccessDialog : IntDialog() {
    lateinit var binding: WallpaperAdSettingSuccessDialogBinding
    /**
     * ColorDrawable(0) is fully transparent, so only the layout's own views show.
     */
    override val background: Drawable
        get() = ColorDrawable(0)

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding = WallpaperAdSettingSuccessDialogBinding.inflate(inflater, parent, false)
        this.binding = binding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cancel is off, so tapping the image is the only close path.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener3())

        val v = binding
        v.animationView.setAnimation(Base64KeyDecoder.decryptBase64(byteArrayOf(), 138))
        v.animationView.playAnimation()
        val key = Base64KeyDecoder.decryptBase64(byteArrayOf(), 106)
        // The ad goes into adContainer, with this dialog, a new BannerAdViewStyle1 and
        // InstanceInvoker passed along.
        DialogLauncher.show(key, v.adContainer, this, BannerAdViewStyle1(), InstanceInvoker)

        // Reports the event first, then emits -2 and closes.
        v.image.setOnClickListener {
            EventReporter.reportLogout()
            emit(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
