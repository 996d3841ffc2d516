/*
 * KeywordDataSource subclass that adds only a private default string decoded once.
 */
package app.hotspot.impl

import app.search.keys.KeywordDataSource
import app.crypto.base64.StringDecoder

class HotspotDataImpl : KeywordDataSource() {


    companion object {
        private val DEFAULT_VALUE = StringDecoder.decode(byteArrayOf(), 159)
    }

}
