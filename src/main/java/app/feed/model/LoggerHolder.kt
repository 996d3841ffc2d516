package app.feed.model

import app.base.util.log.Logger
import strings.codec.StringCodec

object LoggerHolder {
    val logger: Logger.TagLogger =
        Logger.forTag(StringCodec.decode(byteArrayOf(), 209))
}
