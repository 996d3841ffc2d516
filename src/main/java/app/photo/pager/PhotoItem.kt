/*
 * Holds one image URL as a value, with equality and hashing based only on that URL.
 */
package app.photo.pager

class PhotoItem(val imageUrl: String?) {

    override fun equals(other: Any?): Boolean {
        // Two items with the same URL are equal, including when both URLs are null.
        return if (this === other) {
            true
        } else other is PhotoItem && imageUrl == other.imageUrl
    }

    override fun hashCode(): Int {
        // A null URL hashes to 0, which keeps this consistent with equals.
        return imageUrl?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 74)).append(imageUrl)
        return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(byteArrayOf(), 131, builder)
    }

}
