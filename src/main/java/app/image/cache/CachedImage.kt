package app.image.cache

import android.graphics.Bitmap

/**
 * One choice of the magic camera's result list: its picture, its label, the value sent with the request (an age, a
 * style), whether it is the chosen one, whether its result is saved already (compose; the save button then stays off),
 * and the result got for it.
 */
data class CachedImage(
    val bitmap: Bitmap?,
    val key: String,
    val timestamp: Long,
    var isChecked: Boolean = false,
    var compose: Boolean = false,
    var result: Flags? = null,
) {
    /** A result: whether it came back, and its picture. */
    data class Flags(val flag: Boolean, val image: Bitmap?)
}
