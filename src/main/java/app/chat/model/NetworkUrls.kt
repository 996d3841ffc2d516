/*
 * Holds one URL per network type, which Gson maps from the JSON keys wifi_url, 3g_url, 4g_url and
 * 5g_url.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class NetworkUrls(@SerializedName("wifi_url") var wifiUrl: String? = null,
                       @SerializedName("3g_url") private var threeGUrl: String? = null,
                       @SerializedName("4g_url") private var fourGUrl: String? = null,
                       @SerializedName("5g_url") private var fiveGUrl: String? = null) {

    /**
     * The empty companion gives extension functions a place to attach as NetworkUrls members.
     */
    companion object

}
