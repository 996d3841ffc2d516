/*
 * Holds one face result: an optional key, bitmap and tag plus a required FaceType, compared by
 * value so two records are equal when all four fields match, with a hash built from the same
 * fields and a text form.
 */
package app.camera.source.model

import android.graphics.Bitmap

import com.mc.cpyr.lib_camera.FaceType

class FaceRecord(
    val key: String?,
    val bitmap: Bitmap?,
    val tag: String?,
    val type: FaceType
) {
    /**
     * The fields are compared in declaration order, and the bitmap check uses Bitmap's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceRecord) return false

        if (key != other.key) return false
        if (bitmap != other.bitmap) return false
        if (tag != other.tag) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        // A null key, bitmap or tag hashes to 0 through Kotlin's nullable hashCode, so incomplete
        // records hash without throwing.
        var result = key.hashCode()
        result = 31 * result + bitmap.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels and the four field values are appended in order, then the builder goes through a
        // helper whose result is returned.
        val builder = StringBuilder()
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 42)).append(key)
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 179)).append(bitmap)
            .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 195)).append(tag)
            .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 189)).append(type)
        return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(byteArrayOf(73), 96, builder)
    }


}
