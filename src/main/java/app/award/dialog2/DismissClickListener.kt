/*
 * Handles a click on the red packet dialog by dispatching a decoded event through EventDispatcher
 * and then dismissing the dialog it was created with.
 */
package app.award.dialog2

import android.view.View
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder

/**
 * 点击后上报事件并关闭弹窗。
 */
class DismissClickListener(@JvmField val dialog: RedPacketDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        val text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 42)
        val button = dialog.binding.confirmButton
        // 比较结果未被使用
        text == button.text
        EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 47))
        dialog.dismiss()
    }
}
