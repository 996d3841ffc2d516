/*
 * Takes a Base64 image string from LiveData and always dismisses the loading dialog held in
 * activity.stickerRepository first. A null or empty string is only logged. Otherwise the string is
 * decoded into a Bitmap, wrapped as a DrawableSticker and added to the activity's StickerView,
 * either at once or after layout.
 */
package app.background.ui

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.lifecycle.Observer
import app.ads.dialog.ChangeBgHandleImageAniDialog
import app.background.sticker.AddStickerTask
import app.background.sticker.DrawableSticker
import app.changebackground.edit.BackgroundEditActivity
import app.media.storage.NetworkHolder
import app.crypto.base64.StringDecoder

/**
 * File: ImageDataObserver.kt
 * Purpose: 接收 Base64 编码的图片数据，并将其作为贴纸添加到画布。
 */
class ImageDataObserver<T>(
    /** 当前持有的activity */
    val activity: BackgroundEditActivity,
) : Observer<T> {

    /**
     * 当观察的数据发生变化时，此方法将被调用。
     *
     * 首先关闭正在显示的加载对话框，然后检查获取的图像数据是否有效。
     * 如果数据为空，则只记录日志；否则将 Base64 编码的字符串解码为字节数组，
     * 转换为 Bitmap 后作为贴纸添加到画布上。
     *
     * @param it 接收到的图像数据，类型为T（范型）。实际上，这是一个Base64编码的字符串，代表了一张图片。
     */
    override fun onChanged(
        it: T,
    ) {
        // A null value casts to String? without error and takes the same path as an empty string;
        // any other type throws ClassCastException.
        val base64String = it as String?

        // 当数据发生变化时，首先关闭加载对话框
        (activity.stickerRepository.value as ChangeBgHandleImageAniDialog).dismiss()

        // 检查接收到的数据是否为空
        if (base64String.isNullOrEmpty()) {
            // 为空时仅记录日志
            NetworkHolder.client.log(StringDecoder.decode(byteArrayOf(), 0))
        } else {
            // 如果数据不为空，处理图像数据
            NetworkHolder.client.log(StringDecoder.decode(byteArrayOf(), 92))
            // Base64.DEFAULT accepts line breaks in the input; malformed Base64 makes decode throw
            // IllegalArgumentException.
            val decodedString = Base64.decode(base64String, Base64.DEFAULT)
            // BitmapFactory.decodeByteArray returns null when the bytes are not an image it can
            // decode.
            val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            val drawable = BitmapDrawable(activity.resources, bitmap)
            val view = activity.stickerView
            val sticker = DrawableSticker(drawable)
            // 视图已完成布局时直接添加，否则等布局完成后再添加
            if (view.isLaidOut) {
                // Once the view has been laid out, its size is known, so the sticker is added
                // right away.
                view.addStickerImmediately(sticker, 1)
            } else {
                // Before layout, the add is posted to run later on the UI thread with the same
                // sticker and argument 1.
                view.post(AddStickerTask(view, sticker, 1))
            }
        }
    }
}
