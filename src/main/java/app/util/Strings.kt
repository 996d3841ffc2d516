package app.util

import strings.codec.ByteStringDecoder

object Strings
{
  // Decodes a string when the object is loaded; the result is not kept.
  init
  {
    ByteStringDecoder.decode(byteArrayOf(), 179)
  }

  // Callers name app.util.Strings.KeyStrings.StringDecoder in full; it does not decode and hands over to the joined
  // hidden-string class (stable token, see app.util.hidden.HiddenStrings).
  object KeyStrings
  {
    object StringDecoder
    {
      @JvmStatic
      fun decode(bytes: ByteArray, key: Int): String = app.crypto.base64.StringDecoder.decode(bytes, key)
    }
  }
}
