/*
 * Shows the change_bg_handle_image_ani_dialog layout in a screen-sized dialog with a transparent
 * background. Neither a cancel nor a touch outside closes it. createBinding inflates the view and
 * keeps its binding, and onActivityCreated then locks the dialog.
 */
package app.wallpaper.dialog2

import ads.view2.LayoutIds
import app.base.DeviceInfo
import app.wallpaper.binding.ChangeBgHandleImageAniDialogBinding
import app.ui.dialog.IntDialog
import o00oOo00.o0Ooo0O.o0Ooo0O_2

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class ImageDialogFragment : IntDialog() {
    override val width: Int
        get() = DeviceInfo.screenWidth
    override val height: Int
        get() = DeviceInfo.screenHeight
    override val background: Drawable
        get() = ColorDrawable(0)

    private lateinit var binding26: ChangeBgHandleImageAniDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerAlt())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): o0Ooo0O_2? {
        // The layout is inflated without attaching it to group. The cast fails at runtime if the
        // layout's binding is another type.
        binding26 = o0Ooo0O_2.oo0oo00(
            inflater,
            LayoutIds.change_bg_handle_image_ani_dialog,
            group,
            false,
            null
        ) as ChangeBgHandleImageAniDialogBinding
        return binding26
    }

    override fun onViewDestroyed() {

    }

}
