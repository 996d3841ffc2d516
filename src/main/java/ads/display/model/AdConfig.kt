/*
 * Carries the descriptive fields of one ad: flags, placement, type, text, image and landing URLs,
 * tags, a parent pair, a label, tracking id and brand, plus a pending callback that accepts a
 * ViewBundle. toString prints only type, title, name, description, image URL, tags and landing
 * URL. Reading from a parcel yields a default instance, so consumers on the receiving side must
 * not rely on any field set before parcelling.
 */
package ads.display.model

import android.os.Parcel
import android.os.Parcelable
import app.data.Consumer2

class AdConfig : Parcelable {
    @JvmField
    var clickable: Boolean = false

    @JvmField
    var visible: Boolean = false

    @JvmField
    var placement: String? = null

    /**
     * Unlike its neighbours, this property has no JvmField, so Java code reaches it through a
     * getter and setter.
     */
    var type: Int = 0

    @JvmField
    var title: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var imageUrl: String? = null

    @JvmField
    var landingUrl: String? = null

    @JvmField
    var tags: List<String?>? = null

    @JvmField
    var parent: ParcelablePair? = null

    @JvmField
    var label: String = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 35)

    /**
     * Transient keeps Java serialization from writing the callback; parcelling also drops it.
     */
    @Transient
    @JvmField
    var pendingCallback: Consumer2<ViewBundle?>? = null

    @JvmField
    var trackingId: String? = null

    @JvmField
    var brand: String? = null

    override fun toString(): String = (
        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 114) + type +
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 164) + title +
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 79) + name +
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 112) + description +
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 167) + imageUrl +
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 18) + tags +
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 56) + landingUrl + ")"
    )

    override fun describeContents(): Int = 0

    // Only a marker value is parcelled; the fields are not carried over.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<AdConfig> {
        override fun createFromParcel(parcel: Parcel): AdConfig {
            // The int is read so the parcel position matches what writeToParcel wrote; its value
            // is not checked.
            parcel.readInt()
            return AdConfig()
        }

        override fun newArray(size: Int): Array<AdConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdConfig> = ParcelCreator()
    }
}
