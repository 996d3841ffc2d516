/*
 * Produces fixed strings by decoding hard-coded byte arrays at call time. Each textNN function
 * builds a fresh array, has decodeXor reverse a chained XOR on it in place with that function's
 * key, and reads the result as UTF-8. Nothing is cached, so each call repeats the work and returns
 * a new String.
 */
package app.text.strings

/**
 * The array literal is created anew on every call, so decoding in place never affects later calls.
 */
fun text01(): String {
    val bytes = byteArrayOf(29, 115, 23, 101, 10, 99, 7, 41, 64, 46, 90, 63, 81, 37, 11, 106, 9, 125, 20, 123, 21, 59,
            104, 43, 121, 60, 121, 55, 104, 39, 97, 39)
    // The return value is ignored because the array itself is changed.
    decodeXor(bytes, 124)
    // Byte sequences that are not valid UTF-8 become the replacement character rather than raising
    // an error.
    return String(bytes, Charsets.UTF_8)
}

// Undoes the chained XOR in place: every byte is XOR-ed with its predecessor, the first one with the key.
fun decodeXor(bytes: ByteArray, key: Int): ByteArray {
    // Walks from the end down because each byte must be XOR-ed with its predecessor while that
    // predecessor is still encoded; going upward would use a byte that is already decoded.
    // Example: [5, 3] with key 6 becomes [5, 6] after the loop, then [3, 6]. For a one-byte array
    // the range is empty and only the key step runs.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    // Only the first output byte depends on the key. key.toByte() keeps the key's low eight bits,
    // so keys from 128 to 255 act as negative bytes, and XOR of the sign-extended ints followed by
    // toByte yields the intended bit pattern. An empty array throws IndexOutOfBoundsException
    // here, since index 0 does not exist.
    bytes[0] = (key.toByte().toInt() xor bytes[0].toInt()).toByte()
    return bytes
}

fun text02(): String {
    // The negative literals are the signed form of bytes 128 to 255, and decodeXor works on their
    // bit patterns unchanged.
    val bytes = byteArrayOf(-43, -71, -42, -75, -34, -100, -27, -73, -123)
    decodeXor(bytes, 183)
    return String(bytes, Charsets.UTF_8)
}

fun text03(): String {
    val bytes = byteArrayOf(-70, -27, -119, -26, -123, -18, -79, -62, -95, -45, -74, -45, -67, -30, -124, -27, -116,
            -32)
    decodeXor(bytes, 248)
    return String(bytes, Charsets.UTF_8)
}

fun text04(): String {
    val bytes = byteArrayOf(-72, -42, -70, -43, -74, -35, -25, -108, -4, -109, -28, -34, -67)
    decodeXor(bytes, 205)
    return String(bytes, Charsets.UTF_8)
}

fun text05(): String {
    val bytes = byteArrayOf(-123, -23, -100, -5, -100, -7, -99)
    decodeXor(bytes, 245)
    return String(bytes, Charsets.UTF_8)
}

fun text06(): String {
    val bytes = byteArrayOf(-58, -88, -52, -66, -47, -72, -36, -14, -101, -11, -127, -28, -118, -2, -48, -79, -46, -90,
            -49, -96, -50, -32, -94, -29, -73, -29, -90, -12, -83, -14, -79, -7, -72, -10, -79, -12, -80)
    decodeXor(bytes, 167)
    return String(bytes, Charsets.UTF_8)
}

fun text07(): String {
    val bytes = byteArrayOf(51, 92, 49, 84, 116, 7, 115, 10, 102, 3, 35, 74, 57, 25, 124, 17, 97, 21, 108)
    decodeXor(bytes, 91)
    return String(bytes, Charsets.UTF_8)
}

fun text08(): String {
    val bytes = byteArrayOf(-59, -80, -44, -12, -99, -18, -50, -95, -49)
    decodeXor(bytes, 164)
    return String(bytes, Charsets.UTF_8)
}

fun text09(): String {
    val bytes = byteArrayOf(-68, -50, -73, -28, -116, -29, -108, -63, -81, -61, -84, -49, -92, -27, -127, -95, -60,
            -74, -60, -85, -39, -11, -43, -90, -46, -85, -57, -94)
    decodeXor(bytes, 200)
    return String(bytes, Charsets.UTF_8)
}

fun text10(): String {
    val bytes = byteArrayOf(-89, -53, -92, -57, -84, -18, -105, -59)
    decodeXor(bytes, 197)
    return String(bytes, Charsets.UTF_8)
}

fun text11(): String {
    val bytes = byteArrayOf(-77, -33, -80, -45, -72, -6, -125, -47, -30)
    decodeXor(bytes, 209)
    return String(bytes, Charsets.UTF_8)
}

fun text12(): String {
    val bytes = byteArrayOf(-32, -65, -49, -96, -48, -91, -43, -118, -7, -115, -20, -98, -22, -113, -21)
    decodeXor(bytes, 162)
    return String(bytes, Charsets.UTF_8)
}

fun text13(): String {
    val bytes = byteArrayOf(115, 44, 92, 51, 67, 54, 70, 25, 108, 31, 122, 37, 70, 42, 67, 32, 75)
    decodeXor(bytes, 49)
    return String(bytes, Charsets.UTF_8)
}

fun text14(): String {
    val bytes = byteArrayOf(88, 54, 82, 32, 79, 38, 66, 108, 5, 107, 31, 122, 20, 96, 78, 47, 76, 56, 81, 62, 80, 126,
            63, 124, 40, 97, 46, 96, 63, 111, 32, 119, 50, 96, 63, 124, 51, 125, 51, 118, 53, 97, 36, 96)
    decodeXor(bytes, 57)
    return String(bytes, Charsets.UTF_8)
}

fun text15(): String {
    val bytes = byteArrayOf(81, -37, 123, -109, 46, -109, 118, -46, 99, -117, 63, -102, 117, -55, 69, -83, 2, -75, 82,
            -6, 119, -110, 2, -116, 105, -17, 98, -118, 37, -80)
    decodeXor(bytes, 180)
    return String(bytes, Charsets.UTF_8)
}

fun text16(): String {
    val bytes = byteArrayOf(111, 10, 125, 14, 81, 34, 65, 51, 86, 51, 93, 2, 113, 25, 118, 1)
    // With key 1, the first byte differs from its stored value in the lowest bit alone.
    decodeXor(bytes, 1)
    return String(bytes, Charsets.UTF_8)
}

fun text17(): String {
    val bytes = byteArrayOf(55, 104, 29, 115, 31, 112, 19, 120, 39, 65, 32, 73, 37)
    decodeXor(bytes, 117)
    return String(bytes, Charsets.UTF_8)
}

fun text18(): String {
    val bytes = byteArrayOf(67, 45, 73, 59, 84, 61, 89, 119, 30, 112, 4, 97, 15, 123, 85, 52, 87, 35, 74, 37, 75, 101,
            54, 117, 39, 98, 39, 105, 54, 121, 55)
    decodeXor(bytes, 34)
    return String(bytes, Charsets.UTF_8)
}

fun text19(): String {
    val bytes = byteArrayOf(-106, -8, -100, -18, -127, -24, -116, -94, -53, -91, -47, -76, -38, -82, -128, -31, -126,
            -10, -97, -16, -98, -80, -15, -78, -26, -81, -32, -82, -15, -95, -18, -71, -4, -82, -15, -75, -4, -81, -20,
            -93, -19, -93, -26, -91, -15, -76, -16)
    // This array holds 47 bytes; the decoding cost grows linearly with length and is paid on every
    // call.
    decodeXor(bytes, 247)
    return String(bytes, Charsets.UTF_8)
}

fun text20(): String {
    val bytes = byteArrayOf(94, 40, 68, 61, 72, 38)
    decodeXor(bytes, 63)
    return String(bytes, Charsets.UTF_8)
}

fun text21(): String {
    val bytes = byteArrayOf(69, 51, 95, 44, 73, 42)
    decodeXor(bytes, 36)
    return String(bytes, Charsets.UTF_8)
}

fun text22(): String {
    val bytes = byteArrayOf(103, 8, 107, 0, 58, 73, 33, 78, 57, 3, 96, 15, 122, 20, 96)
    decodeXor(bytes, 11)
    return String(bytes, Charsets.UTF_8)
}

fun text23(): String {
    // With five bytes, the loop does four XOR steps before the key step.
    val bytes = byteArrayOf(-67, -40, -82, -53, -89)
    decodeXor(bytes, 209)
    return String(bytes, Charsets.UTF_8)
}

fun text24(): String {
    val bytes = byteArrayOf(-40, -74, -38, -75, -42, -67)
    decodeXor(bytes, 173)
    return String(bytes, Charsets.UTF_8)
}

fun text25(): String {
    val bytes = byteArrayOf(82, 58, 95, 60, 87, 62, 80, 55, 23, 114, 72)
    decodeXor(bytes, 49)
    return String(bytes, Charsets.UTF_8)
}

fun text26(): String {
    val bytes = byteArrayOf(-16, -97, -14, -105, -83, -34, -74, -39, -82, -108, -9, -104, -19, -125, -9)
    decodeXor(bytes, 152)
    return String(bytes, Charsets.UTF_8)
}

fun text27(): String {
    // With three bytes, the loop runs for indexes 2 and 1, then the key step fixes index 0.
    val bytes = byteArrayOf(86, 19, 64)
    decodeXor(bytes, 23)
    return String(bytes, Charsets.UTF_8)
}

fun text28(): String {
    val bytes = byteArrayOf(-86, -11, -123, -22, -102, -17, -97, -64, -77, -57, -90, -44, -96)
    decodeXor(bytes, 232)
    return String(bytes, Charsets.UTF_8)
}

fun text29(): String {
    val bytes = byteArrayOf(-64, -82, -54, -72, -41, -66, -38, -12, -99, -13, -121, -30, -116, -8, -42, -73, -44, -96,
            -55, -90, -56, -26, -91, -23, -90, -11, -80, -17, -68, -27, -74, -30, -89, -22, -75, -15, -72, -7, -75, -6,
            -67, -18)
    // Nothing keeps the decoded bytes; once the String is built, the array is no longer
    // referenced.
    decodeXor(bytes, 161)
    return String(bytes, Charsets.UTF_8)
}
