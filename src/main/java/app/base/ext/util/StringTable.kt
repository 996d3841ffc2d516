package app.base.ext.util

import Strings.KeyStrings.StringDecoder

@Suppress("unused")
object StringTable {

    // Runs once when StringTable is first touched; the decoded value is discarded.
    init {
        StringDecoder.decode(byteArrayOf(), 119)
    }
}
