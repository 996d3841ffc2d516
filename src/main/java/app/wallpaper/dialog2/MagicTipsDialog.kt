/*
 * Shows a tips dialog with a title and a message taken from its arguments, and two buttons that
 * each send a result code through emit and then close it. newInstance builds those arguments.
 * createBinding stores the inflated TipsBaseBinding. onActivityCreated then reads the arguments
 * and fills that binding, so inflation has to happen first.
 */
package app.wallpaper.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.crypto.base64.Base64KeyDecoder
import app.ui.databinding5.TipsBaseBinding
import app.ui.dialog.IntDialog
import app.util.bytes2.StringHelper
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class MagicTipsDialog : IntDialog() {
    var title: String = ""
    var message: String = ""
    lateinit var binding: TipsBaseBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val b = TipsBaseBinding.inflate(inflater, parent, false)
        binding = b
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back-press cancel and outside-touch cancel are both turned off, so only the two buttons
        // close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        // With no arguments, title and message stay empty; a missing key also gives an empty
        // string through the default.
        arguments?.let { args ->
            title = args.getString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 18), "")
            message = args.getString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 60), "")
        }

        binding.titleText.text = title
        binding.subtitleText.text = message

        // Cancel emits -1 and confirm emits -3; dismissAllowingStateLoss closes the dialog even
        // after its state has been saved.
        binding.cancelButton.setOnClickListener {
            emit(-1)
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            emit(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 76)
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 14)
        }

        /**
         * Starts from a bundle made by StringHelper.createBundle, then puts title and message into
         * it under keys from oO0OOOO0.oOo00OO and Base64KeyDecoder.decryptBase64.
         */
        fun newInstance(title: String, message: String): MagicTipsDialog {
            return MagicTipsDialog().apply {
                arguments = StringHelper.createBundle(byteArrayOf(), 41, message).apply {
                    putString(oO0OOOO0.oOo00OO(byteArrayOf(), 156), title)
                    putString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 184), message)
                }
            }
        }
    }
}
