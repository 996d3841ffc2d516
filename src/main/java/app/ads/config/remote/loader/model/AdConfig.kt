package app.ads.config.remote.loader.model

import org.json.JSONObject

/** The remote ad config: the JSON object that the server sent. */
class AdConfig(@JvmField val json: JSONObject)
