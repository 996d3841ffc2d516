/*
 * Makes every EmptyKey instance equal to every other, so all of them count as one key in
 * hash-based collections.
 */
package app.model

import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder

class EmptyKey
{
    override fun equals(other : Any?)
        : Boolean
    {
        if (this === other)
        {
            return true
        }
        return other is EmptyKey
    }

    override fun hashCode()
        : Int
    {
        // A constant hash stays consistent with equals, which treats all instances as equal.
        return 0
    }

    override fun toString()
        : String
    {
        val builder = StringBuilder()
            .append(
                StringDecoder.decode(
                    byteArrayOf(), 165))
            .append(false)
        ByteDecoderUtil.appendDecoded(
            byteArrayOf(), 204, builder, null)
        return ByteDecoderUtil.decodeWithBuilder(
            byteArrayOf(-24), 193, builder)
    }
}
