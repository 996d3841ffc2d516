/*
 * A width and height pair that can travel through a Parcel.
 */
package app.card.adapter

import android.os.Parcel
import android.os.Parcelable

data class ImageSize(
    val width: Int,
    val height: Int
) : Parcelable{

    /**
     * Reads width, then height, the same order writeToParcel writes them; changing either order
     * would swap the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int=0

    companion object CREATOR : Parcelable.Creator<ImageSize> {


        override fun createFromParcel(parcel: Parcel): ImageSize  = ImageSize(parcel)


        /**
         * Slots start as null until filled.
         */
        override fun newArray(size: Int): Array<ImageSize?> =arrayOfNulls(size)
    }
}
