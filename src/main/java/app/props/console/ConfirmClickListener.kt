package app.props.console

import android.content.DialogInterface
import android.widget.EditText
import app.text.Strings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Checks the dialog input against a date-based code and, on a match, stores the flag and shows the console. */
internal class ConfirmClickListener(val owner: PromptRunnable, val input: EditText) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val s = input.text.toString()
        di.dismiss()
        input.setText("")
        val obj = Strings.KeyStrings.StringDecoder.decodeString(byteArrayOf(), 199)
        val substring = SimpleDateFormat(obj, Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        // The prefix and suffix are stored as XOR-encoded bytes and decoded in place.
        val prefixBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
        }
        prefixBytes[0] = (21 xor prefixBytes[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        builder.append(String(prefixBytes, charset)).append(substring)
        val suffixBytes = byteArrayOf(-103)
        suffixBytes[0] = (175 xor suffixBytes[0].toInt()).toByte()
        val expected = builder.append(String(suffixBytes, charset)).toString()
        if (s == expected) {
            val prompt = owner
            prompt.store.encode(prompt.flagKey, true)
            owner.showConsoleSheet()
        }
    }
}
