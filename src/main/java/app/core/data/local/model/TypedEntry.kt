/*
 * Data holder for a type code with a title and a detail. Equality and hashing come from these
 * three fields, and toString builds its text from helper-supplied pieces placed around each field.
 */
package app.core.data.local.model

data class TypedEntry(
    val type: Int,
    val title: String,
    val detail: String,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 182))
            .append(type)
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 255))
            .append(title)
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 7))
            .append(detail)
        return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(byteArrayOf(-22), 195, builder)
    }
}
