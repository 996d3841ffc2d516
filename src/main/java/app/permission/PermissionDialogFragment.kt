/*
 * Dialog fragment that inflates a permission layout, fills its action and title text from its
 * arguments, and wires two click targets. Its size is fixed in dp and converted to pixels using
 * the application's display density. PermissionResultConsumer sets message before showing it, and
 * both click listeners read message when logging before they dismiss.
 */
package app.permission

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.AppComponentHolder
import app.binding.generated.AppResIds
import app.crypto.base64.StringDecoder
import app.crypto.keys.KeyStrings
import app.ui.binding2.ImageTextBinding
import app.ui.dialog.IntDialog
import app.ui.drawable.RoundRectDrawable
import app.util.bytes2.StringHelper
import o00oOo00.o0Ooo0O.o0Ooo0O_2

class PermissionDialogFragment : IntDialog() {

    lateinit var binding12: ImageTextBinding

    /**
     * Stays empty unless set before a click, and both listeners log it as the event key.
     */
    var message: String = ""

    companion object {
        init {
            KeyStrings.decode(byteArrayOf(), 91)
            StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 238)
        }
    }

    override val background: Drawable
        get() = RoundRectDrawable(context, 0)

    /**
     * 311 dp is rounded to the nearest pixel: at density 2.625, 311 × 2.625 + 0.5 = 816.875, which
     * truncates to 816.
     */
    override val width: Int
        get() = (StringHelper.displayMetrics(byteArrayOf(), 197, AppComponentHolder.baseAppComponent.application.resources).density * 311.0f + 0.5f).toInt()

    override val height: Int
        get() = (StringHelper.displayMetrics(byteArrayOf(), 197, AppComponentHolder.baseAppComponent.application.resources).density * 361.0f + 0.5f).toInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): o0Ooo0O_2 {
        val binding = o0Ooo0O_2.oo0oo00<o0Ooo0O_2>(
            inflater,
            AppResIds.scenes_permission_dialog,
            container,
            false,
            null
        )

        // Throws ClassCastException if the inflated binding is not an ImageTextBinding.
        binding12 = binding as ImageTextBinding

        // Absent arguments or a missing key leave the layout's default text.
        arguments?.getString(KeyStrings.decode(byteArrayOf(), 111))?.let {
            binding12.actionView.text = it
        }

        arguments?.getString(KeyStrings.decode(byteArrayOf(), 132))?.let {
            binding12.titleView.text = it
        }

        binding12.descView.setOnClickListener(OpenSettingsClickListener(this))
        binding12.imageView.setOnClickListener(DismissClickListener(this))

        return binding12
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
