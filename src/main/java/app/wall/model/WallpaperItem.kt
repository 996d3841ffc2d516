/*
 * Holds one wallpaper record as parsed by Gson and renders it as labelled text through toString.
 */
package app.wall.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, the use and like counts included. Any key absent from the JSON
 * leaves its field null, and callers must convert the counts before doing arithmetic on them.
 */
data class WallpaperItem(

    @field:SerializedName("imgSort")
    val imgSort: String?,

    @field:SerializedName("typeSort")
    val typeSort: String?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("url")
    val url: String?,

    @field:SerializedName("preUrl")
    val preUrl: String?,

    @field:SerializedName("fileType")
    val fileType: String?,

    @field:SerializedName("imgUseCount")
    val imgUseCount: String?,

    @field:SerializedName("imgLikeCount")
    val imgLikeCount: String?
) {
    /**
     * Replaces the generated data-class toString. Each field is appended after its own computed
     * label, in declaration order. A null field appears as the text "null", because
     * StringBuilder.append writes it that way.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 196)).append(imgSort)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 15)).append(typeSort)
            .append(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 17)).append(name)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 111)).append(type)
            .append(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 97)).append(url)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 58)).append(preUrl)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 180)).append(fileType)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 124)).append(imgUseCount)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 66)).append(imgLikeCount)
        // The result comes from passing the whole builder to a helper, not from
        // builder.toString().
        return OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o0o0o00O(byteArrayOf(), 202, builder)
    }
}
