/*
 * Holds an integer code with an optional label and value, both null by default; equality, hashing
 * and copy come from the data class over all three fields, while toString is overridden.
 */
package app.model

import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import strings.codec.ByteStringDecoder

data class TaggedValue<T>(
  val code: Int,
  val label: String? = null,
  val value: T? = null,
)
{
  companion object {}

  override fun toString()
    : String
  {
    return ByteDecoderUtil.decodeWithBuilder(byteArrayOf(-96), 137, StringBuilder()
      .append(
        StringDecoder.decode(
          byteArrayOf(), 137))
      .append(code)
      .append(
        ByteStringDecoder.decode(byteArrayOf(), 201))
      .append(label)
      .append(
        StringDecoder.decode(
          byteArrayOf(), 183))
      .append(value))
  }
}
