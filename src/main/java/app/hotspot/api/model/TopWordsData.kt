/*
 * Gson model for the result's topwords list, which is null when that field is absent.
 */
package app.hotspot.api.model

import com.google.gson.annotations.SerializedName

class TopWordsData {

    @SerializedName("topwords")
    var topWords: List<HotWord>? = null
        private set
}
