/*
 * Bottom-anchored, screen-wide share dialog on a transparent background, showing the bitmap from
 * the activity-scoped ChangeBgViewModel. Sharing snapshots the content view into an RGB_565
 * bitmap, saves it under filesDir and sends the result to ShareCallback with mode 0 or 1.
 * Cancelling by back or outside touch is disabled, so the cancel button or a pause dismisses it.
 */
package app.share.dialog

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

import com.mc.cpyr.wxsdk.WXManager

import java.io.File

import app.dialog.base.ButtonDialogFragment
import app.common.base.ui.util.screen.ScreenUtils
import app.log.core.debug.LogHelper
import app.module.feature.changebg.R
import app.module.feature.changebg.databinding.ChangeBgDialogShareBinding
import app.module.feature.changebg.ui.vm.ChangeBgViewModel
import app.module.feature.stats.event.EventReporter
import strings.codec.StringCodec
import support.text.TextDecoder

class ShareDialogFragment : ButtonDialogFragment() {

    /**
     * Scoped to the activity, so it is the same instance the host screen gets; it is created
     * lazily on first use in onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }

    //需要绑定数据的关联类
    lateinit var binding: ChangeBgDialogShareBinding

    /**
     * The binding is stored before it is returned, because onActivityCreated and shareImage read
     * the lateinit field and would throw without it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        LogHelper.log(StringCodec.decode(byteArrayOf(), 36))
        binding = ChangeBgDialogShareBinding.inflate(inflater, container, false)
        return binding
    }

    override val background: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override val dialogWidth: Int get() {
        return ScreenUtils.getScreenWidth()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        //取消按钮
        binding.cancelButton.setOnClickListener {
            LogHelper.log(StringCodec.decode(byteArrayOf(), 195))
            emitResult(-1)
            // Allowing state loss lets the dismiss go through even after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }
        //显示分享图片
        viewModel.bitmapLiveData.observe(this) {
            // Runs for each new bitmap while the fragment is at least started, and once with any
            // current value.
            binding.contentView.findViewById<ImageView>(R.id.image_share).setImageBitmap(it)
        }
        //分享至好友
        binding.shareFriendButton.setOnClickListener {
            LogHelper.log(StringCodec.decode(byteArrayOf(), 144))
            // Mode 0 becomes the share type in ShareCallback, and only this button also reports an
            // event.
            shareImage(this, 0)
            EventReporter.getInstance().report(StringCodec.decode(byteArrayOf(), 54))
        }
        //分享至朋友圈
        binding.shareTimelineButton.setOnClickListener {
            LogHelper.log(TextDecoder.decode(byteArrayOf(), 193))
            shareImage(this, 1)
        }
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }
    companion object{
        private fun shareImage(fragment: ShareDialogFragment, mode: Int){
            WXManager(fragment.requireContext(), fragment).apply {
                val view = fragment.binding.contentView
                // The snapshot matches the content view's laid-out size, and a zero width or
                // height makes createBitmap throw.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                view.draw(Canvas(bitmap))
                saveBitmap(bitmap, fragment.requireContext().filesDir.absolutePath + File.separator + StringCodec.decode(byteArrayOf(), 87))
                    .subscribe(ShareCallback<String>(mode, this))
            }
        }

    }

}
