/*
 * Gates a console sheet behind a tick counter and a boolean flag in the default MMKV store. Once
 * enough run calls have passed, a false flag brings up a password dialog, built once and kept in a
 * field, whose confirm button is handled by ConfirmClickListener; a true flag opens the console
 * sheet on each later run.
 */
package app.props.console

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import support.text.TextDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class PromptRunnable(
    private val activity: FragmentActivity,
) : Runnable {

    val flagKey = oO0OOOO0.oOo00OO(byteArrayOf(), 42)
    val store: MMKV = MMKV.defaultMMKV()
    private val maxTicks = 8
    private var tickCount = 0
    private var dialog: AlertDialog? = null

    fun showConsoleSheet() {
        ConsoleFragment()
            .observe(activity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 107))
            .subscribeBy { }   // callback kosong
    }

    // After enough ticks, asks for the password until the stored flag is set, then opens the console sheet.
    override fun run() {
        // Pre-increment means calls one to seven return early; from the eighth on, tickCount keeps
        // growing and every call passes.
        if (++tickCount < maxTicks) return
        if (activity.isDestroyed) return
        if (!store.decodeBool(flagKey)) {
            val existing = dialog
            if (existing == null) {
                val input = EditText(activity).apply {
                    hint = oO0OOOO0.oOo00OO(byteArrayOf(), 23)
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Caps password entry at 20 characters.
                    filters = arrayOf(InputFilter.LengthFilter(20))
                }
                val newDialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(TextDecoder.decode(byteArrayOf(), 1))
                    .setView(input)
                    .setPositiveButton(TextDecoder.decode(byteArrayOf(), 76), ConfirmClickListener(this, input))
                    .create()
                dialog = newDialog
                newDialog.show()
            } else {
                // Reuses the dialog kept in the field, so repeated ticks reshow it rather than
                // stacking new dialogs.
                if (!existing.isShowing) dialog?.show()
            }
        } else {
            showConsoleSheet()
        }
    }
}
