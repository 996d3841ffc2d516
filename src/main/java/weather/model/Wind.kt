/*
 * Wind speed and direction as floats, both zero until Gson fills them in.
 */
package weather.model

import com.google.gson.annotations.SerializedName

open class Wind {
    @SerializedName("speed")
    var speed: Float = 0F
        private set

    @SerializedName("direction")
    var direction: Float = 0F
        private set
}
