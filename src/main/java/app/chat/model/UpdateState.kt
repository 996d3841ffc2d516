/*
 * Stores update-check state that Gson maps under the short keys t, update, iac and ra. autoClose
 * and count are @Transient, so Gson skips them, and a Parcel round trip gives back only a default
 * instance.
 */
package app.chat.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class UpdateState(@SerializedName("t") var type: Int,
                       @SerializedName("update") var updateTime: Long = 0L,
                       @Transient var autoClose: Boolean = false,
                       @SerializedName("iac") var inAppCheck: Boolean = false,
                       @Transient var count: Int = 0): Parcelable {
    /**
     * rated sits outside the constructor, so it stays false unless it is set afterwards or filled
     * in by Gson.
     */
    @SerializedName("ra") var rated = false

    /**
     * The no-argument constructor gives type 0 and all other defaults, and the creator relies on
     * it.
     */
    constructor() : this(0)

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is written; the creator restores a default instance.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class UpdateStateCreator : Parcelable.Creator<UpdateState?> {
        override fun createFromParcel(parcel: Parcel): UpdateState? {
            // A 0 marker yields null, which is why the creator is typed UpdateState?.
            if (parcel.readInt() == 0)
                return null
            return UpdateState()
        }

        override fun newArray(size: Int): Array<UpdateState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateState?> = UpdateStateCreator()
    }

}
