/*
 * Holds one Gson-mapped record with a type, optional name, amount and value, read from the
 * one-letter JSON keys, and prints each field after a label built from a byte array and a number.
 */
package app.binding.all.items.model

import com.google.gson.annotations.SerializedName as JsonField

data class Entry(
    @JsonField(value = "t")
    val type: Int = -1,
    @JsonField(value = "n")
    val name: String? = null,
    @JsonField(value = "a")
    val amount: Int = 0,
    @JsonField(value = "v")
    val value: Int = 0
) {
    /**
     * The returned text comes from a helper that receives the filled builder, not from calling
     * builder.toString() directly.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 9)).append(type)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 75)).append(name)
            .append(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 246)).append(amount)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 250)).append(value)
        return OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.ooO0O0Oo(byteArrayOf(-67), 148, builder)
    }
}
