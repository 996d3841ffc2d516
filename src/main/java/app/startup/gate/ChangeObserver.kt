/*
 * Starts the gate with a decoded string each time the observed value arrives as a non-null Tagged.
 */
package app.startup.gate

import app.data.Tagged
import app.crypto.base64.Base64KeyDecoder
import lib.lifecycle.ValueObserver

class ChangeObserver <T>(private val checker: StartupGate) : ValueObserver {
    override fun onChanged(t: Any?) {
        // A non-null value of any other type makes this cast throw ClassCastException.
        if ((t as Tagged?) != null) {
            checker.tryStart(Base64KeyDecoder.decryptBase64(byteArrayOf(),50))
        }
    }
}
