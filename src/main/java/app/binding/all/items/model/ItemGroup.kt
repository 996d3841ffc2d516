/*
 * Groups a list of Gson-mapped entries under a state code and a category, read from the keys aos,
 * acs and data; entries stays null when that list is absent.
 */
package app.binding.all.items.model

import com.google.gson.annotations.SerializedName as JsonField

data class ItemGroup(
    @JsonField(value = "aos")
    val stateCode: Int = 0,
    @JsonField(value = "acs")
    val category: Int = 0,
    @JsonField(value = "data")
    val entries: List<Entry>? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 230))
            .append(stateCode)
            .append(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 132))
            .append(category)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 235)).append(entries)
        // A null entries list is appended by StringBuilder as the text null before the builder
        // goes to the helper.
        return OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o0o0o00O(byteArrayOf(), 194, builder)
    }

    companion object
}
