/*
 * Holds six scene fields and moves them between components as an Android Parcelable. writeToParcel
 * and CREATOR.createFromParcel use one fixed field order, and the two booleans travel as ints.
 * toString labels every field and passes the text through ByteDecoderUtil.
 */
package app.network.receiver.state.event

import android.os.Parcel
import android.os.Parcelable
import app.crypto.base64.StringDecoder
import app.util.ByteDecoderUtil

data class EnvelopeParams(
    val sceneId: String,
    val sceneName: String,
    val pageIndex: Int,
    var autoPlay: Boolean,
    var showBanner: Boolean,
    val extraData: String
) : Parcelable {

    /**
     * Appends each field after its label in declaration order, then returns what
     * toStringWithSuffix builds from that text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 247)).append(sceneId)
            .append(StringDecoder.decode(ByteArray(0), 221)).append(sceneName)
            .append(StringDecoder.decode(ByteArray(0), 167)).append(pageIndex)
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 115)).append(autoPlay)
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 83)).append(showBanner)
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 66)).append(extraData)
        return ByteDecoderUtil.toStringWithSuffix(byteArrayOf(37), 12, builder)
    }

    companion object CREATOR : Parcelable.Creator<EnvelopeParams> {
        /**
         * Reads must follow the write order exactly. A null string makes !! throw
         * NullPointerException, and any non-zero int reads back as true.
         */
        override fun createFromParcel(source: Parcel): EnvelopeParams {
            return EnvelopeParams(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EnvelopeParams?> {
            // Every slot stays null until it is filled.
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    /**
     * This order is the parcel layout, so any change here needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sceneId)
        dest.writeString(sceneName)
        dest.writeInt(pageIndex)
        dest.writeInt(if (autoPlay) 1 else 0)
        dest.writeInt(if (showBanner) 1 else 0)
        dest.writeString(extraData)
    }
}
