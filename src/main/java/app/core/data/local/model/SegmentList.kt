/*
 * Parcelable snapshot of a list of Segment records plus a timestamp. writeToParcel stores the item
 * count, then each Segment in its own field order, then the timestamp. The Parcel constructor
 * reverses this through readItems, so both sides must change together.
 */
package app.core.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class SegmentList(
    val items: List<Segment>,
    val timestamp: Long,
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the items are read before the timestamp, matching
     * the write order.
     */
    constructor(parcel: Parcel) : this(
        readItems(parcel),
        parcel.readLong()
    ) {
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 129))
            .append(items)
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 52))
            .append(timestamp)
        return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(byteArrayOf(), 184, builder)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Item count followed by the items themselves, without per-item null markers.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
        // Written after all items, so the reader reaches it only once every segment has been
        // consumed.
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SegmentList> {
        override fun createFromParcel(parcel: Parcel): SegmentList {
            return SegmentList(parcel)
        }

        override fun newArray(size: Int): Array<SegmentList?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the count, then calls Segment's creator that many times. A count of 2 reads two
         * segments, and a count of 0 yields an empty list without reading further item data.
         */
        private fun readItems(parcel: Parcel): List<Segment> {
            var count = parcel.readInt()
            val list = ArrayList<Segment>(count)
            while (count != 0) {
                list.add(Segment.CREATOR.createFromParcel(parcel))
                count--
            }
            return list
        }
    }
}
