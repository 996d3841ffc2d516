/*
 * Holds whatever AdLogUtil.createLazy builds from ProviderFactory, and its companion runs one
 * string decode when the class initializes.
 */
package app.provider

import app.feed.api.callback.AdLogUtil
import Strings.KeyStrings.StringDecoder

class ProviderHolder {

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(),161)
        }

    }

    @JvmField
    val provider= AdLogUtil.createLazy(ProviderFactory);
}
