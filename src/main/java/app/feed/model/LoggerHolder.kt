/*
 * Holds a single tag logger that is created when the object is first accessed, using a tag decoded
 * by StringCodec.
 */
package app.feed.model

import app.base.core.util.common.log.LogFactory
import strings.codec.StringCodec

object LoggerHolder {
    val logger: LogFactory.TagLogger =
        LogFactory.create(StringCodec.decode(byteArrayOf(), 209))
}
