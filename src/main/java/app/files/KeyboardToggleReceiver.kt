/*
 * Receives the result of a soft-keyboard request and, when the keyboard is reported hidden,
 * toggles it through the InputMethodManager.
 */
package app.files

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.crypto.base64.StringDecoder

class KeyboardToggleReceiver(handler: Handler) :
    ResultReceiver(handler) {

    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // The keyboard ended up hidden: toggle it back
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            val manager = ApplicationHolder.application.getSystemService(StringDecoder.decode(byteArrayOf(), 50))  as InputMethodManager
            // Zero flags pass no show or hide option to the toggle.
            manager!!.toggleSoftInput(0, 0)
        }
    }
}
