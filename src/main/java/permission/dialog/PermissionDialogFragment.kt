/*
 * Permission dialog built on ButtonDialogFragment. createBinding inflates the layout, fills the
 * head and tips text from optional arguments, and wires two views to listeners. Both listeners
 * save a preference keyed by message and dismiss the dialog. Its size and background come from the
 * overridden properties.
 */
package permission.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.lib.base.core.app.dp2px
import app.common.lib.base.core.shape.drawable.AdBase
import app.dialog.base.ButtonDialogFragment
import app.ui.cleanup.binding.ScenesPermissionDialogBinding
import app.crypto.base64.StringDecoder

/**
 * 权限弹窗
 */
class PermissionDialogFragment : ButtonDialogFragment() {

    private lateinit var binding : ScenesPermissionDialogBinding

    /**
     * Both click listeners use this as the Preferences key, and their !! throws if it is set to
     * null.
     */
    var message : String? = ""

    companion object {
        val KEY_HEAD = StringDecoder.decode(byteArrayOf(), 12)
        val KEY_TIPS = StringDecoder.decode(byteArrayOf(), 95)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ScenesPermissionDialogBinding.inflate(inflater, container, false)

        // Each text is replaced only when its argument exists and is non-null; otherwise the
        // layout's own text stays.
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 162))?.let {
            binding.head.text = it
        }

        arguments?.getString(StringDecoder.decode(byteArrayOf(), 30))?.let {
            binding.tips.text = it
        }

        binding.confirm.setOnClickListener(SettingsClickListener(this))
        binding.configure.setOnClickListener(ConfirmClickListener(this))

        return binding
    }

    override val fixedHeight: Int get() {
        return 361.dp2px
    }

    override val dialogWidth: Int get() {
        return 311.dp2px
    }

    override val background: Drawable get() {
        return AdBase(context, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
