/*
 * Runnable that gates a dialog fragment behind a one-time password prompt. Each run counts a call;
 * once enough calls have been made, run reads a boolean flag from the default MMKV store and
 * either shows the fragment or shows a password dialog. InputDialogClickListener receives this
 * task and writes the flag through the public key and store, then calls showFragment.
 */
package app.props.console

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.text.codec.EncodedStringResolver
import com.tencent.mmkv.MMKV
import oo0Oo.o000ooO0.o000ooO0.oooo0o00.o00

class NamePromptTask(
        private val activity: FragmentActivity
) : Runnable {
    val key: String = EncodedStringResolver.decode(byteArrayOf(), 196)
    val store: MMKV = MMKV.defaultMMKV()
    private var attempts = 0
    private val maxAttempts = 8
    private var dialog: AlertDialog? = null

    fun showFragment() {
        BaseDialogFragment().showWithResult(activity.supportFragmentManager, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 139)).o00 { }
    }

    override fun run() {
        // Only act once run has been called maxAttempts times
        attempts++
        if (attempts < maxAttempts) return

        // Skips any UI work once the activity is destroyed.
        if (activity.isDestroyed) {
            return
        }
        // A key that has never been written reads as false, so the prompt appears until a correct
        // entry is made.
        val res = store.decodeBool(key)
        if (!res) {
            // The dialog is built only once and reused, keeping one EditText and one listener.
            if (dialog == null) {

                val input = EditText(activity)
                input.hint = EncodedStringResolver.decode(byteArrayOf(), 107)
                input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                        .setTitle(EncodedStringResolver.decode(byteArrayOf(), 109)).setView(
                                input
                        ).oooo0o00(EncodedStringResolver.decode(byteArrayOf(), 195), InputDialogClickListener(this, input)).create()
                dialog!!.show()
            } else {
                // Re-shows only a hidden dialog so repeated runs do not show it again while it is
                // still open.
                if (!dialog!!.isShowing) {
                    dialog?.show()
                }
            }
        } else {
            showFragment()
        }
    }
}
