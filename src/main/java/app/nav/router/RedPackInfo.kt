/*
 * Carries one red-pack entry between screens as a Parcelable. Three constructor values travel in
 * the parcel, and callers set the mutable display, retry and ad-slot fields after construction.
 * buildParams turns the optional extras and the subtitle into a parameter map.
 */
package app.nav.router

import android.os.Parcel
import android.os.Parcelable
import app.crypto.ParamHolder
import app.crypto.base64.Base64KeyDecoder

data class RedPackInfo(val id: Int, val flag: Boolean, val key: String) : Parcelable {
    var name: String? = null
    var url: String? = null
    /** The link that the red-pack animation page (app.anim.fragment.SceneFragment) opens when it is tapped. */
    var link: String? = null
    var code: String? = null
    var enabled: Boolean = false
    var label: String? = null
    var extras: Map<String, String>? = null
    var retries: Int = 0
    /**
     * This and timeoutSeconds are read from the message config once, when the instance is built,
     * and fall back to 3 retries and 5 seconds if the config or its key table is null.
     */
    var retryLimit: Int = ParamHolder.getMessageConfig()?.getKeyTable()?.maxRetries ?: 3
    var timeoutSeconds: Int = ParamHolder.getMessageConfig()?.getKeyTable()?.timeoutValue ?: 5
    var title: String = ""
    var subtitle: String = ""
    var footer: String = ""
    var extra: String = ""

    /** The ad ids of the four slots (ReaderFragmentFactory sets them, ReaderViewModel preloads them). */
    var url1: String? = null
    var url2: String? = null
    var url3: String? = null
    var url4: String? = null

    fun buildParams(): Map<String, String> {
        // toMutableMap copies the map, so adding the subtitle entry never changes extras; with
        // null extras the result holds only that entry.
        val opts = extras?.let { it.toMutableMap() } ?: LinkedHashMap()
        opts[Base64KeyDecoder.decryptBase64(byteArrayOf(), 104)] = subtitle
        return opts
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only id, flag (as 1 or 0) and key are written, in the order createFromParcel reads them
     * back, so a recreated instance has default values in all its var fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (flag) 1 else 0)
        parcel.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<RedPackInfo> {
        override fun createFromParcel(`in`: Parcel): RedPackInfo {
            val nId = `in`.readInt()
            val nFlag = `in`.readInt()
            val nKey = `in`.readString()
            return RedPackInfo(nId, nFlag != 0, nKey)
        }

        override fun newArray(size: Int): Array<RedPackInfo?> {
            return arrayOfNulls(size)
        }
    }
}
