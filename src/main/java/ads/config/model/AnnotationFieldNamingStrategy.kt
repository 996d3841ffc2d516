/*
 * Supplies Gson with serialized field names taken from CleanResultModel annotation keys. Each key
 * is checked against several inline tables and NameTable, in a fixed order, and the first match is
 * used. A field with no such annotation, or whose key no table knows, keeps its declared Java
 * name.
 */
package ads.config.model

import ads.config.NameTable
import support.text.TextDecoder
import com.google.gson.FieldNamingStrategy
import app.crypto.base64.StringDecoder
import java.lang.reflect.Field

class AnnotationFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(field: Field): String {
        val declaredAnnotations = field.declaredAnnotations
        // Only CleanResultModel annotations are examined, and any other annotation on the field is
        // skipped.
        for (annotation in declaredAnnotations.asList()) {
            if (annotation is CleanResultModel) {
                val key = annotation.value
                // The annotation key is tried against each lookup table in turn; the first hit is the serialized name.
                val name = when (key) {
                    TextDecoder.decode(byteArrayOf(), 0) -> xorChainToString(byteArrayOf(), 12, 237)
                    StringDecoder.decode(byteArrayOf(22), 116) -> xorChainToString(byteArrayOf(), 10, 28)
                    TextDecoder.decode(byteArrayOf(), 252) -> xorChainToString(byteArrayOf(), 9, 228)
                    TextDecoder.decode(byteArrayOf(), 128) -> xorChainToString(byteArrayOf(), 10, 123)
                    else -> null
                } ?: NameTable.lookup(key) ?: when (key) {
                    StringDecoder.decode(byteArrayOf(-126, -77), 242) -> xorChainToString(byteArrayOf(), 8, 218)
                    StringDecoder.decode(byteArrayOf(31, 46), 112) -> xorChainToString(byteArrayOf(), 13, 233)
                    StringDecoder.decode(byteArrayOf(), 205) -> xorChainToString(byteArrayOf(), 8, 237)
                    else -> null
                } ?: when (key) {
                    TextDecoder.decode(byteArrayOf(), 177) -> xorChainToString(byteArrayOf(), 6, 198)
                    StringDecoder.decode(byteArrayOf(18, 35), 99) -> xorChainToString(byteArrayOf(), 10, 34)
                    else -> null
                } ?: when (key) {
                    TextDecoder.decode(byteArrayOf(), 251) -> xorChainToString(byteArrayOf(), 8, 193)
                    TextDecoder.decode(byteArrayOf(), 202) -> xorChainToString(byteArrayOf(), 7, 146)
                    else -> null
                }
                // A null result means no table matched, so the loop moves on to any further
                // annotation before falling back.
                if (name != null) {
                    return name
                }
            }
        }
        // The declared field name is the default when no annotation key matched.
        return field.name
    }
}

// Reverses the chained XOR from the last index down to 1, then applies the seed to byte 0.
private fun xorChainToString(bytes: ByteArray, lastIndex: Int, seed: Int): String {
    // The loop runs downward so that each step reads byte index-1 before it is rewritten, which
    // combines every byte with its original predecessor. For example, [5,3,6] with lastIndex 2 and
    // seed 1 becomes [5^1, 3^5, 6^3] = [4,6,5]. The array is changed in place, and lastIndex must
    // be below its size, or indexing throws.
    for (index in lastIndex downTo 1) {
        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor seed).toByte()
    // Bytes beyond lastIndex are left as they are and still become part of the UTF-8 string.
    return String(bytes, Charsets.UTF_8)
}
