package app.popup.scene

import android.os.Parcel
import android.os.Parcelable
import app.crypto.ParamHolder

/**
 * The settings of a popup scene: its flow key, the ads of its two steps, its interstitial and exit ads and the tips
 * shown on closing. [toQueryMap] gives the ones that are set, by name.
 */
class PopupSceneParams(
    var flowKey: String = "",
    var stepAd1: String? = null,
    var stepAd2: String? = null,
    var interstitialAd: String? = null,
    var exitAd: String? = null,
    var closeTips: String? = null,
) : Parcelable {

    /** How long the scene's pre-screen waits before it closes on its own, as RedPackInfo.timeoutSeconds. */
    var delaySeconds: Int = ParamHolder.getMessageConfig()?.getKeyTable()?.timeoutValue ?: 5

    fun toQueryMap(): Map<String, String> = linkedMapOf(
        "flowKey" to flowKey,
        "stepAd1" to stepAd1,
        "stepAd2" to stepAd2,
        "interstitialAd" to interstitialAd,
        "exitAd" to exitAd,
        "closeTips" to closeTips,
    ).filterValues { !it.isNullOrEmpty() }.mapValues { it.value!! }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flowKey)
        parcel.writeString(stepAd1)
        parcel.writeString(stepAd2)
        parcel.writeString(interstitialAd)
        parcel.writeString(exitAd)
        parcel.writeString(closeTips)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PopupSceneParams> {
        override fun createFromParcel(source: Parcel): PopupSceneParams = PopupSceneParams(
            source.readString() ?: "", source.readString(), source.readString(),
            source.readString(), source.readString(), source.readString(),
        )

        override fun newArray(size: Int): Array<PopupSceneParams?> = arrayOfNulls(size)
    }
}
