package app.util

import strings.codec.ByteStringDecoder

object Strings
{
  // Decodes a string when the object is loaded; the result is not kept.
  init
  {
    ByteStringDecoder.decode(byteArrayOf(), 179)
  }
}
