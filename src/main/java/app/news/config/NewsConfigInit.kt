/*
 * Makes one decoder call at class initialization and keeps no result.
 */
package app.news.config

import app.crypto.base64.Base64KeyDecoder

/**
 * NewsConfig 初始化器
 */
class NewsConfigInit {

    companion object {
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 230)
        }
    }
}
