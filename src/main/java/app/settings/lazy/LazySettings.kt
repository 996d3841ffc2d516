package app.settings.lazy

import androidx.lifecycle.MutableLiveData
import app.ui.fontscale.FontScaleManager

/**
 * The app's display settings that the text views follow: one live text scale, the one that the text-scale dialog
 * sets through [FontScaleManager].
 */
class LazySettings private constructor() {

    val scale: MutableLiveData<Float>
        get() = FontScaleManager.getInstance().scaleStateHolder

    fun textScale(): MutableLiveData<Float> = scale

    companion object {
        private val settings: LazySettings by lazy { LazySettings() }

        @JvmStatic
        fun getInstance(): LazySettings = settings

        @JvmStatic
        fun appStyleSettings(): LazySettings = settings
    }
}
