/*
 * Permission dialog anchored at the bottom and as wide as the screen. Its layout is inflated in
 * createBinding, which also builds the hint text and wires both buttons. The hint joins a decoded
 * prefix, the app name and a decoded suffix. Cancel uses DismissDialogClickListener, and confirm
 * uses DismissClickListener, which sets result code -1 before dismissing.
 */
package app.notify.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.scenes.AppResources
import com.app.scenes.NotifyLayouts
import com.app.scenes.databinding.AdsManager
import app.dialog.base.ButtonDialogFragment
import com.common.core.ui.utils.display.ResUtil
import com.common.core.ui.utils.display.ScreenUtil
import com.text.builder.impl.EncodedTextBuilder
import app.text.codec.EncodedStringResolver
import support.text.StringDecoder

class NotifyDialogPermissionFragment : ButtonDialogFragment() {

    /**
     * Assigned only in createBinding, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdsManager

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ScreenUtil.getScreenWidth()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // Passing false keeps the inflater from attaching the view to group; the binding is
        // returned to the base dialog instead.
        val inflated: AdsManager = DataBindingUtil.inflate(
            inflater,
            NotifyLayouts.notify_dialog_permission,
            group,
            false
        )
        binding = inflated
        val hintView = binding.hintView
        hintView.text = EncodedTextBuilder.create(
            byteArrayOf(),
            115,
            hintView
        )
            .append(
                ResUtil.getString(
                    AppResources.app_name
                )
            )
            .append(
                StringDecoder.decode(
                    byteArrayOf(),
                    101
                )
            ).toString()
        binding.cancelButton.setOnClickListener(
            DismissDialogClickListener(this)
        )
        binding.confirmButton.setOnClickListener(
            DismissClickListener(this)
        )
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * Runs once when the class is initialized, resolving an encoded string and discarding the
         * result.
         */
        init {
            val bytes: ByteArray = byteArrayOf()
            EncodedStringResolver.resolve(bytes, 52)
        }
    }
}
