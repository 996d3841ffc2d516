package app.strings

import app.catalog.model.ProductDetail
import app.crypto.base64.Base64KeyDecoder

internal object TextFallback {
    init {
        // Decodes one string when the object is loaded; the result is not used.
        Base64KeyDecoder.decode(byteArrayOf(), 159)
    }

    @JvmStatic
    fun firstNonEmpty(product: ProductDetail): String? =
        if (product.note.isNullOrEmpty()) product.summary else product.note
}
