/*
 * Holds one process-wide font scale as observable LiveData, starting at 1.2f (level 1), and
 * converts between levels 0 to 2 and the scale values 1.0f, 1.2f and 1.3f.
 */
package app.ui.fontscale

import androidx.lifecycle.MutableLiveData

class FontScaleManager {

    val scaleStateHolder: MutableLiveData<Float> =
        MutableLiveData(levelToScale(1))

    fun getScaleLevel(): Int {
        // A null value counts as 1.2f. Matching uses exact float equality, so any unlisted value
        // returns level 1.
        return when (scaleStateHolder.value ?: 1.2f) {
            1.0f -> 0
            1.2f -> 1
            1.3f -> 2
            else -> 1
        }
    }

    fun levelToScale(level: Int): Float {
        return when (level) {
            0 -> 1.0f
            1 -> 1.2f
            2 -> 1.3f
            else -> 1.2f
        }
    }

    companion object {
        private val defaultInstance: FontScaleManager by lazy { FontScaleManager() }
        @JvmStatic
        fun getInstance(): FontScaleManager = defaultInstance
    }
}
