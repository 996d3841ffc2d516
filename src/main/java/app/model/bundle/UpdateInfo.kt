/*
 * Describes update settings read through Gson, where the SerializedName keys map short JSON names
 * onto type, updateTime, retryAllowed and inAppCache. AdBase extends this open class.
 */
package app.model.bundle

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class UpdateInfo(
	@field:SerializedName(value = "t")
	val type: Int = 0,
	@field:SerializedName(value = "update")
	var updateTime: Long = 0,
	@field:SerializedName(value = "ra")
	val retryAllowed: Boolean = false,
	@field:SerializedName(value = "iac")
	val inAppCache: Boolean = false,
) : Parcelable {
	/**
	 * Being transient, pageCount and cached are skipped by Gson and only hold values set at run
	 * time.
	 */
	@Transient
	var pageCount = 0

	@Transient
	var cached = false

	override fun describeContents() = 0

	// Only a presence marker is parcelled; the fields are not restored.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UpdateInfo?> = UpdateInfoCreator()
	}

	class UpdateInfoCreator : Parcelable.Creator<UpdateInfo?> {
		/**
		 * A 0 marker gives null; any other marker gives a new instance with all default values,
		 * such as type 0 and updateTime 0.
		 */
		override fun createFromParcel(source: Parcel) = when (source.readInt()) {
			0 -> null
			else -> UpdateInfo()
		}

		override fun newArray(size: Int) = arrayOfNulls<UpdateInfo?>(size)
	}
}
