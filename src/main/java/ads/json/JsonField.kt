package ads.json

import com.google.gson.annotations.SerializedName

/** The JSON name of a field: Gson's own annotation, which the Gson converter reads. */
typealias JsonField = SerializedName
