/*
 * Holds a private TAG string, decoded when the object first initializes.
 */
package app.ui.listener2

import app.crypto.base64.StringDecoder

object Constants {

    @JvmStatic
    private val TAG = StringDecoder.decode(byteArrayOf(), 123)

}
