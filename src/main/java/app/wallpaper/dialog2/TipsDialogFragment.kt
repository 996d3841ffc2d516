/*
 * Shows a tip dialog with two texts read from its arguments and two buttons. Each button logs an
 * event, records a result code and dismisses. createBinding must run before onActivityCreated,
 * which fills the views and wires the buttons. The dialog cannot be cancelled, so a button closes
 * it.
 */
package app.wallpaper.dialog2

import ads.view2.LayoutIds
import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder
import app.ui.databinding5.ButtonTextBinding
import app.ui.dialog.IntDialog
import o00oOo00.o0Ooo0O.o0Ooo0O_2
import support.text.TextDecoder

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class TipsDialogFragment : IntDialog() {
    private lateinit var binding27: ButtonTextBinding
    private var title = ""
    private var message = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyDismissListener())
        // With no arguments, or with a key absent, both texts stay empty.
        arguments?.apply {
            title = getString(StringDecoder.decode(byteArrayOf(), 145), "")
            message = getString(StringDecoder.decode(byteArrayOf(), 93), "")
        }
        // binding27 is lateinit, so reaching this line before createBinding throws
        // UninitializedPropertyAccessException.
        binding27.descText.text = title
        binding27.titleText.text = message
        binding27.firstButton.setOnClickListener {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 51))
            // BUTTON_POSITIVE is -1, while the second button reports BUTTON_NEUTRAL, which is -3,
            // so callers can tell the two apart.
            setResultCode(DialogInterface.BUTTON_POSITIVE)
            // This dismisses even after the host's state was saved, where dismiss() would throw.
            dismissAllowingStateLoss()
        }
        binding27.secondButton.setOnClickListener {
            EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 156))
            setResultCode(DialogInterface.BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): o0Ooo0O_2? {
        binding27 = o0Ooo0O_2.oo0oo00(
            inflater,
            LayoutIds.change_bg_dialog_tips,
            group,
            false,
            null
        ) as ButtonTextBinding
        return binding27
    }

    override fun onViewDestroyed() {

    }

    companion object {
        // Decoded once when the class loads; the results are not kept.
        init {
            TextDecoder.decode(byteArrayOf(), 14)
            StringDecoder.decode(byteArrayOf(), 14)
        }
    }
}
