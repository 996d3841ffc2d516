/*
 * Handles the confirm button of the password dialog from NamePromptTask. It builds the expected
 * text from a prefix, today's date and a suffix, compares it with what was typed, and on a match
 * saves the owner's flag and opens its fragment.
 */
package app.props.console

import android.content.DialogInterface
import android.widget.EditText
import app.text.codec.EncodedStringResolver
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InputDialogClickListener(
    private val owner: NamePromptTask,
    private val input: EditText
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val e = input.text.toString()
        // The dialog is dismissed and the field cleared before checking, so a wrong entry closes
        // the dialog and a later re-show starts empty.
        di.dismiss()
        input.setText("")
        // The date is formatted at click time in the default locale, so the expected text changes
        // from day to day.
        val d = SimpleDateFormat(EncodedStringResolver.decode(byteArrayOf(), 166), Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        // The expected text is a XOR-chained prefix, the formatted date and a XOR-masked suffix
        val prefix = byteArrayOf()
        for (index in 8 downTo 1) {
            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
        }
        prefix[0] = (205 xor prefix[0].toInt()).toByte()
        val charset: Charset = Charsets.UTF_8
        builder.append(String(prefix, charset)).append(d)
        val suffix = byteArrayOf(-104)
        suffix[0] = (174 xor suffix[0].toInt()).toByte()
        val nd = builder.append(String(suffix, charset)).toString()
        // The comparison is exact and case-sensitive, and a mismatch does nothing more.
        if (e == nd) {
            // Saving true makes later NamePromptTask.run calls skip the dialog and go straight to
            // showFragment.
            owner.store.encode(owner.key, true)
            owner.showFragment()
        }
    }
}
