/*
 * Ultraviolet index entry that adds a private date string to IndexBasic's fields.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class UltravioletIndex : IndexBasic() {
    @SerializedName("date")
    private var date: String = ""
}
