/*
 * Maps an encoded key string to its decoded text, or returns null when the key is not one of a
 * fixed set of entries. decode first switches on the input's hash code. For the matching case it
 * produces a candidate key through ByteCodec or KeyedCodec and checks it for equality. Only on a
 * full match does it hand that entry's byte array, end index and key to unmask, which rewrites the
 * array in place and builds a UTF-8 string. The init block runs before any decode call can return,
 * since Kotlin initializes an object on first access.
 */
package app.config.online

import app.util.strings.codec.impl.KeyedCodec
import app.common.codec.bytes.ByteCodec

object StringDecoder {

    /**
     * Kotlin runs this block once, the first time the object is touched, so every call below has
     * finished before decode runs; if either codec throws here, the object's initialization fails
     * and the object cannot be used.
     */
    init {
        // Decoded values are not kept.
        ByteCodec.decode(byteArrayOf(-91), 192)
        // These KeyedCodec calls all pass an empty array and differ only in the key argument; some
        // keys, such as 233 and 68, appear twice, so the same call runs more than once.
        KeyedCodec.decode(byteArrayOf(), 175)
        KeyedCodec.decode(byteArrayOf(), 54)
        ByteCodec.decode(byteArrayOf(36), 76)
        ByteCodec.decode(byteArrayOf(-86), 195)
        ByteCodec.decode(byteArrayOf(4), 110)
        KeyedCodec.decode(byteArrayOf(), 197)
        KeyedCodec.decode(byteArrayOf(), 210)
        ByteCodec.decode(byteArrayOf(-58), 171)
        KeyedCodec.decode(byteArrayOf(), 102)
        KeyedCodec.decode(byteArrayOf(), 12)
        ByteCodec.decode(byteArrayOf(84), 36)
        ByteCodec.decode(byteArrayOf(-73), 198)
        ByteCodec.decode(byteArrayOf(-45), 161)
        ByteCodec.decode(byteArrayOf(79), 60)
        KeyedCodec.decode(byteArrayOf(), 68)
        KeyedCodec.decode(byteArrayOf(), 63)
        ByteCodec.decode(byteArrayOf(-119), 255)
        KeyedCodec.decode(byteArrayOf(), 103)
        KeyedCodec.decode(byteArrayOf(), 186)
        ByteCodec.decode(byteArrayOf(-17), 150)
        KeyedCodec.decode(byteArrayOf(), 233)
        KeyedCodec.decode(byteArrayOf(), 68)
        KeyedCodec.decode(byteArrayOf(), 252)
        ByteCodec.decode(byteArrayOf(-120, -71), 235)
        ByteCodec.decode(byteArrayOf(72, 121), 44)
        ByteCodec.decode(byteArrayOf(), 198)
        ByteCodec.decode(byteArrayOf(87, 102), 49)
        KeyedCodec.decode(byteArrayOf(), 241)
        ByteCodec.decode(byteArrayOf(93, 108), 53)
        ByteCodec.decode(byteArrayOf(18, 35), 123)
        ByteCodec.decode(byteArrayOf(20, 37), 126)
        ByteCodec.decode(byteArrayOf(), 151)
        ByteCodec.decode(byteArrayOf(), 152)
        ByteCodec.decode(byteArrayOf(), 153)
        KeyedCodec.decode(byteArrayOf(), 233)
        KeyedCodec.decode(byteArrayOf(), 85)
        ByteCodec.decode(byteArrayOf(-59, -9), 160)
        ByteCodec.decode(byteArrayOf(), 15)
        KeyedCodec.decode(byteArrayOf(), 79)
        ByteCodec.decode(byteArrayOf(-61, -9), 162)
        ByteCodec.decode(byteArrayOf(-106, -93), 247)
        ByteCodec.decode(byteArrayOf(), 137)
        ByteCodec.decode(byteArrayOf(-55, -2), 168)
        KeyedCodec.decode(byteArrayOf(), 26)
        ByteCodec.decode(byteArrayOf(71, 126), 38)
    }

    /**
     * A string whose hash matches a case but whose content differs still gets null. The method
     * keeps no cache of its own, so each call decodes the matching case's candidate key again.
     */
    fun decode(encoded: String): String? {
        // Dispatch on the hash first, then compare with the decoded key.
        when (encoded.hashCode()) {
            // Cases are chosen by hash value alone, so their order in the list does not matter.
            // The equality check guards against a different string that happens to share the hash.
            3087 -> if (encoded == ByteCodec.decode(byteArrayOf(), 31)) return unmask(byteArrayOf(), 7, 130)
            3088 -> if (encoded == ByteCodec.decode(byteArrayOf(-101, -87), 249)) return unmask(byteArrayOf(), 4, 31)
            3118 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 27)) return unmask(byteArrayOf(), 11, 35)
            3119 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 19)) return unmask(byteArrayOf(), 3, 112)
            3149 -> if (encoded == ByteCodec.decode(byteArrayOf(), 29)) return unmask(byteArrayOf(), 7, 198)
            3150 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 241)) return unmask(byteArrayOf(), 3, 65)
            3180 -> if (encoded == ByteCodec.decode(byteArrayOf(81, 96), 52)) return unmask(byteArrayOf(), 6, 84)
            3181 -> if (encoded == ByteCodec.decode(byteArrayOf(89, 107), 60)) return unmask(byteArrayOf(), 3, 31)
            3211 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 100)) return unmask(byteArrayOf(), 14, 91)
            3212 -> if (encoded == ByteCodec.decode(byteArrayOf(), 135)) return unmask(byteArrayOf(), 4, 85)
            3242 -> if (encoded == ByteCodec.decode(byteArrayOf(-124, -75), 227)) return unmask(byteArrayOf(), 11, 114)
            3243 -> if (encoded == ByteCodec.decode(byteArrayOf(), 72)) return unmask(byteArrayOf(), 3, 3)
            3273 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 179)) return unmask(byteArrayOf(), 13, 255)
            3304 -> if (encoded == ByteCodec.decode(byteArrayOf(-109, -94), 250)) return unmask(byteArrayOf(), 14, 119)
            3335 -> if (encoded == ByteCodec.decode(byteArrayOf(), 140)) return unmask(byteArrayOf(), 9, 7)
            3366 -> if (encoded == ByteCodec.decode(byteArrayOf(-45, -30), 184)) return unmask(byteArrayOf(), 4, 116)
            3397 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 2)) return unmask(byteArrayOf(), 2, 44)
            3428 -> if (encoded == ByteCodec.decode(byteArrayOf(-124, -75), 233)) return unmask(byteArrayOf(), 6, 243)
            // In every case the second argument to unmask is the highest index it rewrites and the
            // third is the XOR key for byte 0.
            101 -> if (encoded == ByteCodec.decode(byteArrayOf(24), 125)) return unmask(byteArrayOf(), 8, 246)
            102 -> if (encoded == ByteCodec.decode(byteArrayOf(24), 126)) return unmask(byteArrayOf(), 11, 234)
            103 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 248)) return unmask(byteArrayOf(), 13, 32)
            104 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 140)) return unmask(byteArrayOf(), 8, 147)
            105 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 93)) return unmask(byteArrayOf(), 10, 69)
            106 -> if (encoded == ByteCodec.decode(byteArrayOf(90), 48)) return unmask(byteArrayOf(), 8, 78)
            107 -> if (encoded == ByteCodec.decode(byteArrayOf(-85), 192)) return unmask(byteArrayOf(), 12, 52)
            108 -> if (encoded == ByteCodec.decode(byteArrayOf(-2), 146)) return unmask(byteArrayOf(), 13, 206)
            109 -> if (encoded == ByteCodec.decode(byteArrayOf(-38), 183)) return unmask(byteArrayOf(), 13, 210)
            110 -> if (encoded == ByteCodec.decode(byteArrayOf(98), 12)) return unmask(byteArrayOf(), 8, 28)
            111 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 117)) return unmask(byteArrayOf(), 12, 193)
            112 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 166)) return unmask(byteArrayOf(), 12, 215)
            113 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 179)) return unmask(byteArrayOf(), 10, 186)
            114 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 100)) return unmask(byteArrayOf(), 14, 44)
            115 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 71)) return unmask(byteArrayOf(), 11, 197)
            116 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 40)) return unmask(byteArrayOf(), 10, 24)
            117 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 189)) return unmask(byteArrayOf(), 8, 31)
            118 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 198)) return unmask(byteArrayOf(), 11, 197)
            119 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 255)) return unmask(byteArrayOf(), 13, 164)
            120 -> if (encoded == ByteCodec.decode(byteArrayOf(-117), 243)) return unmask(byteArrayOf(), 6, 229)
            121 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 37)) return unmask(byteArrayOf(), 9, 48)
            122 -> if (encoded == ByteCodec.decode(byteArrayOf(-62), 184)) return unmask(byteArrayOf(), 11, 131)
            // Each case makes exactly one comparison; on a mismatch, control leaves the when and
            // reaches the null return instead of trying other cases.
            3056 -> if (encoded == ByteCodec.decode(byteArrayOf(-63, -16), 160)) return unmask(byteArrayOf(), 9, 205)
            3057 -> if (encoded == ByteCodec.decode(byteArrayOf(), 87)) return unmask(byteArrayOf(), 3, 152)
            3058 -> if (encoded == ByteCodec.decode(byteArrayOf(), 82)) return unmask(byteArrayOf(), 3, 155)
            3059 -> if (encoded == ByteCodec.decode(byteArrayOf(70, 114), 39)) return unmask(byteArrayOf(), 5, 121)
            3060 -> if (encoded == KeyedCodec.decode(byteArrayOf(), 45)) return unmask(byteArrayOf(), 4, 93)
            3061 -> if (encoded == ByteCodec.decode(byteArrayOf(), 215)) return unmask(byteArrayOf(), 5, 17)
            3062 -> if (encoded == ByteCodec.decode(byteArrayOf(-33, -24), 190)) return unmask(byteArrayOf(), 5, 73)
            3063 -> if (encoded == ByteCodec.decode(byteArrayOf(), 204)) return unmask(byteArrayOf(), 6, 38)
            3064 -> if (encoded == ByteCodec.decode(byteArrayOf(), 22)) return unmask(byteArrayOf(), 8, 246)
        }
        // Reached when no case has the input's hash, or when the matched case's string comparison
        // fails.
        return null
    }

    // Reverses a chained XOR: from the end down, each byte is XOR-ed with the one before it,
    // then the first byte with the key.
    private fun unmask(bytes: ByteArray, last: Int, key: Int): String {
        // The loop must run downward, so that at step i the byte at i - 1 still holds its masked
        // value; running upward would XOR with a byte already restored. Example: bytes 0x10, 0x30,
        // 0x70 with last 2 and key 0x05 give 0x70 xor 0x30 = 0x40, then 0x30 xor 0x10 = 0x20, then
        // 0x10 xor 0x05 = 0x15.
        for (i in last downTo 1) {
            // The caller's array is modified in place, and last must be a valid index in it, since
            // both i and i - 1 are read.
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Only the low eight bits of key affect the result, because toByte truncates; a key of 0
        // leaves byte 0 unchanged.
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        // Bytes after index last are not rewritten but still become part of the string. Under the
        // String(ByteArray, Charset) constructor, malformed UTF-8 is replaced with substitute
        // characters rather than raising an error.
        return String(bytes, Charsets.UTF_8)
    }
}
