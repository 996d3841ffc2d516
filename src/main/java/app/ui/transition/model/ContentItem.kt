/*
 * Holds display data for one content entry: a type code, text fields, tags, two flags, a
 * description and an optional consumer of view groups. It is passed between components as a
 * Parcelable, but none of these values survive that trip.
 */
package app.ui.transition.model

import android.os.Parcel
import android.os.Parcelable
import app.core.values.ValueConsumer

/**
 * Content model passed as a [Parcelable].
 *
 * Only a marker int is written to the parcel; field values are not carried over,
 * so [CREATOR] always yields a fresh instance.
 */
class ContentItem : Parcelable {

    var type: Int = 0
    var url: String? = null
    var slug: String? = null
    var caption: String? = null
    var category: String? = null
    var author: String? = null
    var owner: String? = null
    var code: String? = null
    var tags: List<String>? = null
    /**
     * Unlike the other text fields, defaultLabel is non-null. It starts as the string returned by
     * a call given an empty byte array and 167.
     */
    var defaultLabel: String = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 167)
    @JvmField
    var enabled = false
    var visible = false
    /**
     * cachedViews is never written to the parcel, so an instance rebuilt by CREATOR always has it
     * as null.
     */
    @Transient
    var cachedViews: ValueConsumer<ViewGroupPair>? = null
    var description: String? = null

    /**
     * Joins type, caption, author, code, owner, tags and slug, each after a piece from a call
     * taking an empty byte array and a number, then closes with ")". The url, category,
     * defaultLabel, flags and description are left out.
     */
    override fun toString(): String {
        return oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 178) + type +
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 119) + caption +
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 75) + author +
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 23) + code +
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 130) + owner +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 205) + tags +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 222) + slug + ")"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads exactly one int, so this single write keeps the parcel position
        // aligned for any data that follows.
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentItem> {
            override fun createFromParcel(parcel: Parcel): ContentItem {
                // The int is read only to move past it, and its value is discarded.
                parcel.readInt()
                return ContentItem()
            }

            override fun newArray(size: Int): Array<ContentItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
