/*
 * Shows a title-and-message prompt that cannot be cancelled by the Back key or by touching outside
 * it, and reports the user's choice through emitResult. newInstance stores the two texts in the
 * argument Bundle under keys produced at run time by EncodedStringResolver and StringDecoder.
 * onActivityCreated reads the texts back, fills the views and wires both buttons. The binding must
 * already exist by then, because onActivityCreated dereferences it.
 */
package app.ads.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.wallpaper.binding.MagicDialogTipsBinding
import app.dialog.base.ButtonDialogFragment
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

class MagicDialogTips : ButtonDialogFragment() {
    lateinit var binding: MagicDialogTipsBinding
    /**
     * Stays empty when there are no arguments or a key is absent, because getString is given an
     * empty default.
     */
    private var title: String = ""
    private var message: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicDialogTipsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(KeyCodeBackListener())
        }
        arguments?.let {
            title = it.getString(EncodedStringResolver.resolve(byteArrayOf(), 171),"")
            message = it.getString(StringDecoder.decode(byteArrayOf(), 151),"")
        }
        binding.titleView.text = title
        binding.messageView.text = message
        // Confirm reports BUTTON_POSITIVE and cancel reports BUTTON_NEUTRAL, so a result listener
        // must treat neutral as the cancel choice.
        binding.confirmButton.setOnClickListener {
            emitResult(DialogInterface.BUTTON_POSITIVE)
            // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
            // without throwing.
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            emitResult(DialogInterface.BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 225)
            StringDecoder.decode(byteArrayOf(), 124)
        }

        /**
         * Keeping the texts in arguments lets them survive when the framework recreates the
         * fragment.
         */
        fun newInstance(title: String, message: String): MagicDialogTips {
            return MagicDialogTips().apply {
                arguments = Bundle().apply {
                    putString(EncodedStringResolver.resolve(byteArrayOf(), 117),title)
                    putString(StringDecoder.decode(byteArrayOf(), 179), message)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
