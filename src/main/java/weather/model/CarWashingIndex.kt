/*
 * Car washing index entry: the inherited index and description, plus a private date.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class CarWashingIndex : IndexItem() {
    @SerializedName("date")
    private var date: String = ""
}
