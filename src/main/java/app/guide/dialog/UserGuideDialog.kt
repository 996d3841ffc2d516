/*
 * Shows a back-proof dialog that suggests an effect type other than the one passed in. show stores
 * the type key in the arguments under the same StringDecoder.decode key (code 122) that
 * onActivityCreated reads back, then hands the dialog to RedPacketManager.RedPacketTask.
 * onActivityCreated matches the key to an AdPoolManager entry, falling back to TN, and picks a
 * random different ordinal from 0 to 3. It then fills the image and texts for that ordinal. The
 * close button emits -2, and the other button emits the picked ordinal; both then dismiss the
 * dialog.
 */
package app.guide.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import app.ui.dialog.IntDialog
import app.award.dialog.RedPacketManager
import app.startup.gate.setOnDebouncedClick
import app.media.ads.view.AdPoolManager
import app.media.storage.NetworkHolder
import app.storage6.EventReporter
import app.magic.camera.ui.R
import app.module.magic.camera.databinding.MagicNewUserGuideDialogBinding
import app.security.strings.codec.impl.StringDecoder

/**
 * 新用户引导弹窗
 */
class UserGuideDialog : IntDialog() {
    private lateinit var binding: MagicNewUserGuideDialogBinding
    private var guideType: String = ""

    override val background: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    // 查找当前类型之外的其他类型
    private fun getOtherType(type: AdPoolManager) = listOf(
        0,
        1,
        2,
        3
    ).filter { it != type.ordinal }.random()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicNewUserGuideDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()

        // 获取传入的参数
        arguments?.run {
            // This key must match the one show writes, or guideType keeps its default and the type
            // falls back to TN.
            guideType = getString(StringDecoder.decode(byteArrayOf(), 122), "")
            NetworkHolder.client.log(StringDecoder.decode(byteArrayOf(), 92) + guideType)
        }

        // 匹配传入的类型，失败时默认为TN
        val currentType = try {
            AdPoolManager.values()
                .firstOrNull { it.key == guideType } ?: AdPoolManager.TN
        } catch (e: Exception) {
            AdPoolManager.TN
        }
        NetworkHolder.client.log(StringDecoder.decode(byteArrayOf(), 156) + currentType.ordinal)

        // 展示对应类型不同的其他类型
        val otherType = getOtherType(currentType)
        NetworkHolder.client.log(StringDecoder.decode(byteArrayOf(), 252) + otherType)

        // Each branch compares against an enum ordinal, so the branches line up with the numbers
        // from getOtherType only through AdPoolManager's declaration order. A value that matches
        // no branch leaves the layout's own image and texts.
        when (otherType) {
            AdPoolManager.BL.ordinal -> {
                with(binding) {
                    imaNew.setImageResource(R.mipmap.magic_camera_img_pop_bl)
                    txt.setText(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 85))
                    sub.setText(StringDecoder.decode(byteArrayOf(), 32))
                }
            }

            AdPoolManager.TN.ordinal -> {
                with(binding) {
                    imaNew.setImageResource(R.mipmap.magic_camera_img_pop_tn)
                    txt.setText(StringDecoder.decode(byteArrayOf(), 214))
                    sub.setText(StringDecoder.decode(byteArrayOf(), 209))
                }
            }

            AdPoolManager.MHL.ordinal -> {
                with(binding) {
                    imaNew.setImageResource(R.mipmap.magic_camera_img_pop_mhl)
                    txt.setText(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 219))
                    sub.setText(StringDecoder.decode(byteArrayOf(), 171))
                }
            }

            AdPoolManager.XBZH.ordinal -> {
                with(binding) {
                    imaNew.setImageResource(R.mipmap.magic_camera_img_pop_xbzh)
                    txt.setText(StringDecoder.decode(byteArrayOf(), 85))
                    sub.setText(StringDecoder.decode(byteArrayOf(), 237))
                }
            }
        }

        // 关闭按钮点击
        binding.cancel.setOnClickListener {
            EventReporter.reportLogout()
            // -2 lies outside the 0..3 range the other button can emit, so the listener can tell a
            // close apart from a choice.
            emit(-2)
            // Dismissing with state loss allowed avoids the exception a normal dismiss throws once
            // the host state is saved.
            dismissAllowingStateLoss()
        }

        // 尝试其他按钮点击
        binding.method.setOnDebouncedClick {
            // Sends the ordinal of the shown alternative, not the original type.
            emit(otherType)
            dismissAllowingStateLoss()
        }
    }

    /**
     * With cancel, outside touch and the back key all blocked, only the two buttons can close the
     * dialog.
     */
    private fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override val width: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(
            dialog: DialogInterface?,
            keyCode: Int,
            event: KeyEvent?,
        ): Boolean {
            // Returning true consumes only the back key; every other key falls through to normal
            // handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    companion object {
        // 类加载时预先解码
        init {
            // Runs once when the class is loaded, and the result is discarded.
            StringDecoder.decode(byteArrayOf(), 96)
        }

        /** Shows the guide away from the effect [type] (its key); [listener] gets the code the dialog ends with. */
        fun show(type: String, manager: FragmentManager, listener: (Int) -> Unit) {
            val dialog = UserGuideDialog()
            dialog.arguments = Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), 122), type) }
            RedPacketManager.RedPacketTask(dialog, manager, UserGuideDialog::class.java.name, listener).run()
        }
    }
}
