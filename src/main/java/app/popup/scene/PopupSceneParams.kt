package app.popup.scene

import android.os.Parcel
import android.os.Parcelable
import app.crypto.ParamHolder

/**
 * The settings of a popup scene: its flow key, the ads of its steps, its interstitial and exit ads and the tips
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

    /** A scene of a route's page: its page code, and whether its rule sets a close action (PlaqueFragmentFactoryImpl). */
    constructor(code: Int, closeActionSet: Boolean) : this() {
        this.code = code
        this.closeActionSet = closeActionSet
    }

    var code: Int = 0
    var closeActionSet: Boolean = false
    var stepAd3: String? = null
    var stepAd4: String? = null

    /** The flow's source, its event parameters and whether its request was flagged (RouteRequest.flagged). */
    var from: String = ""
    var extras: Map<String, String> = emptyMap()
    var enabled: Boolean = false

    /** The size in px of the scene's ads (0: the screen's). */
    var adWidth: Int = 0
    var adHeight: Int = 0

    /**
     * How long the scene's pre-screen waits before it closes on its own, as RedPackInfo.timeoutSeconds. Read when asked:
     * ParamHolder's first-commit init decodes an empty array, so reading it at construction made no params at all.
     */
    val delaySeconds: Int
        get() = ParamHolder.getMessageConfig()?.getKeyTable()?.timeoutValue ?: 5

    fun toQueryMap(): Map<String, String> = linkedMapOf(
        "flowKey" to flowKey,
        "stepAd1" to stepAd1,
        "stepAd2" to stepAd2,
        "stepAd3" to stepAd3,
        "stepAd4" to stepAd4,
        "interstitialAd" to interstitialAd,
        "exitAd" to exitAd,
        "closeTips" to closeTips,
    ).filterValues { !it.isNullOrEmpty() }.mapValues { it.value!! } + extras

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flowKey)
        parcel.writeString(stepAd1)
        parcel.writeString(stepAd2)
        parcel.writeString(interstitialAd)
        parcel.writeString(exitAd)
        parcel.writeString(closeTips)
        parcel.writeInt(code)
        parcel.writeInt(if (closeActionSet) 1 else 0)
        parcel.writeString(stepAd3)
        parcel.writeString(stepAd4)
        parcel.writeString(from)
        parcel.writeMap(extras)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(adWidth)
        parcel.writeInt(adHeight)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PopupSceneParams> {
        override fun createFromParcel(source: Parcel): PopupSceneParams = PopupSceneParams(
            source.readString() ?: "", source.readString(), source.readString(),
            source.readString(), source.readString(), source.readString(),
        ).apply {
            code = source.readInt()
            closeActionSet = source.readInt() == 1
            stepAd3 = source.readString()
            stepAd4 = source.readString()
            from = source.readString() ?: ""
            extras = HashMap<String, String>().also { source.readMap(it, String::class.java.classLoader) }
            enabled = source.readInt() == 1
            adWidth = source.readInt()
            adHeight = source.readInt()
        }

        override fun newArray(size: Int): Array<PopupSceneParams?> = arrayOfNulls(size)
    }
}
