package app.ad.config

import com.google.gson.annotations.SerializedName

/** The JSON name of a field (short key): Gson's own annotation, which the Gson converter reads. */
typealias JsonKey = SerializedName
