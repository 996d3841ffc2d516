/*
 * Reacts to a result code delivered to this ResultReceiver, on the given handler's thread when one
 * is set, by toggling the soft keyboard through the system service fetched from the application in
 * ApplicationHolder.
 */
package app.media.files

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.crypto.base64.Base64KeyDecoder

class KeyboardResultReceiver(handler: Handler?) : ResultReceiver(handler) {
    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // 1 and 3: the soft keyboard was (or stayed) hidden, so toggle it back
        if (resultCode == 1 || resultCode == 3) {
            // ApplicationHolder.application must already be set, and the cast throws if the
            // service is not an InputMethodManager.
            val systemService = ApplicationHolder.application
                .getSystemService(Base64KeyDecoder.decryptBase64(ByteArray(0), 216))
            (systemService as InputMethodManager).toggleSoftInput(0, 0)
        }
    }
}
