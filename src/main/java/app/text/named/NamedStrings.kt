@file:JvmName("NamedStrings")

// Stand-ins for hidden-string classes whose callers pass named arguments (bArr = ..., scattered = ...), which only
// Kotlin functions take. They do not decode: each hands over to the joined Java class, which returns the stable token
// of app.util.hidden.HiddenStrings (the key in decimal, and where the array is not empty ':' and the bytes in hex).
package app.text.named

object Strings {
    object KeyStrings {
        object StringDecoder {
            @JvmStatic
            fun decode(bArr: ByteArray, scattered: Int): String = app.crypto.base64.StringDecoder.decode(bArr, scattered)
        }
    }
}

object Base64KeyDecoder {
    @JvmStatic
    fun decryptBase64(bArr: ByteArray, scatteredFive: Int): String =
        app.crypto.base64.Base64KeyDecoder.decryptBase64(bArr, scatteredFive)
}
