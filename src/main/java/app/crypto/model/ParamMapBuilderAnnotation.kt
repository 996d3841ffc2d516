package app.crypto.model

import com.google.gson.annotations.SerializedName

/** The JSON name of a config field (short key): Gson's own annotation, which the Gson converter reads. */
typealias ParamMapBuilderAnnotation = SerializedName
