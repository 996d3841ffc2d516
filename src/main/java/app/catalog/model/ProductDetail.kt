package app.catalog.model

import app.crypto.base64.Base64KeyDecoder

/**
 * Detailed record of a catalog item.
 */
data class ProductDetail(
    val id: Long? = 0L,
    val title: String?,
    val author: String?,
    val year: Int?,
    val rating: Int?,
    val publisher: String?,
    var summary: String?,
    var note: String? = Base64KeyDecoder.decryptBase64(byteArrayOf(), 82),
    val copies: Int?,
    val description: String? = ""
)
