package app.hotspot.impl

import app.search.keys.KeywordDataSource
import text.codec.StringDecoder

class HotspotDataImpl : KeywordDataSource() {


    companion object {
        private val DEFAULT_VALUE = StringDecoder.decode(byteArrayOf(), 159)
    }

}
