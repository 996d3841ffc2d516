package app.feed.model

import app.base.util.log.Logger
import app.codec.strings.StringCodec

object LoggerHolder {
    val logger: Logger.TagLogger =
        Logger.forTag(StringCodec.decode(byteArrayOf(), 209))
}
