package app.ad.config

import app.json.mapping.annotation.JsonField

class LaunchConfig {
    @JsonField("openDelay")
    var openDelay = 0
        private set

    @JsonField("lotteUrl")
    val lotteUrl = ""

    @JsonField("deepLinkUrl")
    val deepLinkUrl = ""
}
