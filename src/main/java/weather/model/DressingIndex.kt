/*
 * Dressing index entry that combines IndexHeader's index and description with a date.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class DressingIndex : IndexHeader() {
    @SerializedName("date")
    private var date: String = ""
}
