package app.ads.config.remote.loader.parser

import app.ads.config.remote.loader.model.AdConfig
import org.json.JSONObject

/** Reads the remote ad config. */
object AdConfigParser {
    /** The config that [json] holds, or null when it holds nothing. */
    @JvmStatic
    fun parseAdConfig(json: JSONObject?): AdConfig? = if (json == null || json.length() == 0) null else AdConfig(json)
}
