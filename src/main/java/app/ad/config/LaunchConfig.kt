/*
 * Maps launch settings from JSON: an opening delay that defaults to 0, and two URL strings.
 */
package app.ad.config

import com.google.gson.annotations.SerializedName

class LaunchConfig {
    @SerializedName("openDelay")
    var openDelay = 0
        private set

    @SerializedName("lotteUrl")
    val lotteUrl = ""

    @SerializedName("deepLinkUrl")
    val deepLinkUrl = ""
}
