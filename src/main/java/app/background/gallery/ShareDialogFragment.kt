/*
 * A dialog anchored to the bottom, as wide as the screen and with a transparent background, shows
 * the bitmap held by a ChangeBgViewState scoped to the activity. Tapping the message view sets
 * result code -1 and dismisses. The confirm and close buttons both call saveScreenshot, with type
 * 0 and 1 respectively, and confirm then also dispatches an event. Each tap first records an
 * event. The dialog cannot be cancelled and dismisses itself when paused.
 */
package app.background.gallery

import app.auth.cache.AppSettings
import app.auth.cache.BitmapFileWriter
import app.base.DeviceInfo
import app.binding.EventDispatcher
import app.changebg.R
import app.changebg.databinding.DialogBindingBase as ChangeBgDialogShareBinding
import app.changebg.viewmodel.ChangeBgViewState
import app.crypto.base64.Base64KeyDecoder
import app.binding.EventDispatcher as EventTracker
import app.share.dialog.ShareCallback as ShareResultConsumer
import app.wallpaper.dialog.BackKeyListener
import androidx.databinding.DataBindingUtil
import app.ui.dialog.IntDialog
import app.util.bytes2.StringHelper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ShareDialogFragment : IntDialog() {
    /**
     * Scoping to requireActivity shares this view model with the activity, and lazy delays the
     * lookup until first use, after attachment.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgViewState::class.java)
    }
    /**
     * Assigned in createBinding, so onActivityCreated and saveScreenshot depend on that call
     * having run first.
     */
    lateinit var binding: ChangeBgDialogShareBinding

    override val background: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override val width: Int get() = DeviceInfo.screenWidth

    override val gravity: Int
        get() = Gravity.BOTTOM

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        EventTracker.onEvent(oO0OOOO0.oOo00OO(byteArrayOf(), 16))
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.change_bg_dialog_share, viewGroup, false)
        return binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Together with the two cancel flags above, back presses and outside touches never close
        // the dialog; the safe calls skip all three while dialog is null.
        dialog?.setOnKeyListener(BackKeyListener())
        binding.messageView.setOnClickListener {
            EventTracker.onEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 165))
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
        // Each new bitmap replaces the image shown inside the divider container, only while this
        // fragment's lifecycle is active.
        viewModel.bitmap.observe(this) {
            binding.divider.findViewById<ImageView>(R.id.image_share)
                .setImageBitmap(it)
        }
        binding.confirmButton.setOnClickListener {
            EventTracker.onEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 213))
            saveScreenshot(0)
            EventDispatcher.getInstance().dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 101))
        }
        binding.closeButton.setOnClickListener {
            EventTracker.onEvent(oO0OOOO0.oOo00OO(byteArrayOf(), 61))
            saveScreenshot(1)
        }
    }
    override fun onPause() {
        super.onPause()
        // Leaving the screen, for example by switching apps, always closes the dialog.
        dismiss()
    }

    fun initData() {}

    // Renders the share view into a bitmap, writes it to the app's files directory
    // on the io scheduler and passes the result to the share consumer on the main thread.
    private fun saveScreenshot(type: Int) {
        val appSettings = AppSettings(requireContext(), this)
        val view = binding.divider
        // Uses the view's laid-out size, so both dimensions must already be positive. RGB_565 has
        // no alpha channel, so transparent areas are saved as opaque.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        view.draw(Canvas(bitmap))
        // The builder starts with the app's private files directory and a separator, and the
        // returned path is what the file writer receives.
        val path = StringHelper.decryptPath(byteArrayOf(), 176,
            StringBuilder().append(requireContext().filesDir.absolutePath).append(File.separator))
        Observable.create(BitmapFileWriter(path, bitmap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShareResultConsumer<String>(type, appSettings))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
