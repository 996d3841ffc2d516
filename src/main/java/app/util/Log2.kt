/*
 * Sends key and message pairs through one shared reporter, which is created when the object loads.
 */
package app.util

import app.core.lib.base.log.output.Logger
import strings.codec.ByteStringDecoder

object Log2
{
  val logger = Logger.reporter(
    ByteStringDecoder.decode(
      byteArrayOf(), 211))

  fun log(
    key: String,
    message: String
    )
  {
    // The key and the message are joined by a single space.
    logger.report(key + " " + message)
  }
}
