/*
 * Carries one announcement entry through Android Parcels: type, text, label, detail and priority
 * from the constructor, plus a mutable authType set afterwards. writeToParcel writes six values in
 * a fixed order, and AnnouncementCreator reads them back in that same order. It sets authType last
 * through apply because authType is not a constructor parameter. equals and hashCode use only the
 * five constructor fields, so two entries that differ only in authType count as equal.
 */
package app.data.parcel

import android.os.Parcel
import android.os.Parcelable
import app.util.bytes2.StringHelper
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

class Announcement(val type: Int, val text: String, val label: String = "", var detail: String = "", var priority: Int = 0) : Parcelable {
    /** 1: the entry asks for a permission before it opens (read from the stored menu config). */
    var authType: Int = 0


    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Announcement) return false
            if (type != other.type) return false
            if (text != other.text) return false
            if (label != other.label) return false
            if (detail != other.detail) return false
            if (priority != other.priority) return false
        }
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, so field order matters. For
     * example, type 1 and a text hash of 2 give 33 before label is folded in.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + text.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64KeyDecoder.decryptWithKey(byteArrayOf(), 132)).append(type)
            .append(Base64KeyDecoder.decryptWithKey(byteArrayOf(), 186)).append(text)
            .append(StringDecoder.decode(byteArrayOf(), 158)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 152)).append(detail)
            .append(StringDecoder.decode(byteArrayOf(), 202)).append(priority)
        // Every label piece comes from a decoder call given a byte array and a number, and
        // finishBuild turns the builder into the returned string.
        return StringHelper.finishBuild(byteArrayOf(), 63, builder)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.type)
        parcel.writeString(this.text)
        parcel.writeString(this.label)
        parcel.writeString(this.detail)
        parcel.writeInt(priority)
        // authType is written after priority, and the creator reads it after the constructor's
        // last int. Moving this write would misalign every read that follows it.
        parcel.writeInt(authType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Announcement> = AnnouncementCreator()
    }

    class AnnouncementCreator : Parcelable.Creator<Announcement> {
        /**
         * The !! calls throw if a string slot holds null. Strings written by writeToParcel come
         * from non-null properties, so parcels this class produced satisfy that.
         */
        override fun createFromParcel(parcel: Parcel): Announcement =
            Announcement(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
                .apply { authType = parcel.readInt() }
        override fun newArray(size: Int): Array<Announcement?> = arrayOfNulls(size)
    }
}
