package app.startup.gate

import androidx.lifecycle.Observer
import app.api.model.ApiResponse
import app.crypto.base64.StringDecoder

/**
 * Retries the startup gate once the config value arrives.
 */
class GateObserver<T>(val gate: StartupGate) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as ApiResponse?
        if (response != null) {
            gate.tryStart(StringDecoder.decode(byteArrayOf(), 173), false)
        }
    }
}
