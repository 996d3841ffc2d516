/*
 * Bundles a list of Announcement entries with a Long timestamp and moves them through Parcels.
 * writeToParcel writes the count, then each entry in Announcement's own layout, then the
 * timestamp. TimelineCreator reads them in the same order and calls Announcement.CREATOR once per
 * counted entry.
 */
package app.data.parcel

import android.os.Parcel
import android.os.Parcelable
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

class Timeline(val items: List<Announcement>, val timestamp: Long) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Timeline) return false
            if (items != other.items) return false
            if (timestamp != other.timestamp) return false
        }
        return true
    }

    /**
     * List.hashCode depends on element order, so the same entries in a different order usually
     * hash differently.
     */
    override fun hashCode(): Int = items.hashCode() * 31 + timestamp.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 125)).append(items)
            .append(StringDecoder.decode(byteArrayOf(), 94)).append(timestamp)
        return StringHelper.appendAndBuild(byteArrayOf(-56), 225, builder)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells the reader how many Announcement records to consume before the
        // timestamp. For an empty list only 0 is written, and the reader goes straight to the
        // long.
        parcel.writeInt(items.size)
        for (i in items)
            i.writeToParcel(parcel, 0)
        parcel.writeLong(timestamp)
    }

    class TimelineCreator : Parcelable.Creator<Timeline> {

        override fun createFromParcel(parcel: Parcel): Timeline {
            // manual list
            val count = parcel.readInt()
            // count also sets the list's initial capacity. A negative count from a malformed
            // parcel makes the ArrayList constructor throw.
            val timelineSize = ArrayList<Announcement>(count)
            for (i in 0 until count)
                timelineSize.add(Announcement.CREATOR.createFromParcel(parcel))

            val mInstance = parcel.readLong()

            return Timeline(timelineSize, mInstance )
        }

        override fun newArray(size: Int): Array<Timeline?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Timeline> = TimelineCreator()
    }
}
