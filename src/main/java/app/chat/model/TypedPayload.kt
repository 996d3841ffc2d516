/*
 * Makes a record of a type code, an optional integer list and three optional strings Parcelable.
 * writeToParcel and the creator must agree on the field order: type, a list-presence flag, the
 * list size and its elements, then name, url and extra.
 */
package app.chat.model

import android.os.Parcel
import android.os.Parcelable

data class TypedPayload(val type: Int,
                        val items: List<Int>?,
                        val name: String?,
                        val url: String?,
                        val extra: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // A 1 or 0 flag tells a null list from an empty one. For example, [4, 7] writes 1, 2, 4,
        // 7, while null writes only 0.
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (i in items) {
                parcel.writeInt(i)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(extra)
    }

    class TypedPayloadCreator : Parcelable.Creator<TypedPayload> {
        override fun createFromParcel(src: Parcel): TypedPayload {
            val type = src.readInt()

            val items = if (src.readInt() != 0) {
                var pairSize = src.readInt()
                val list = ArrayList<Int>(pairSize)
                // Counts the stored size down to zero, reading one int for each element.
                while (pairSize != 0) {
                    list.add(src.readInt())
                    --pairSize
                }
                list
            } else
                null

            // Kotlin evaluates arguments left to right, so the three strings come back as name,
            // url and extra, in the order they were written.
            return TypedPayload(type, items,
                    src.readString(), src.readString(), src.readString())
        }

        override fun newArray(size: Int): Array<TypedPayload?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypedPayload> = TypedPayloadCreator()
    }
}
