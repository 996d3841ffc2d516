package app.lottie.overlay

import app.crypto.base64.Base64KeyDecoder

internal object StringTable {
    // Decoded when the object is first loaded; the result is not kept
    init {
        Base64KeyDecoder.decode(byteArrayOf(), 132)
    }
}
