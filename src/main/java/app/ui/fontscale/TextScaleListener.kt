package app.ui.fontscale

import android.util.TypedValue
import androidx.lifecycle.Observer

/** Applies the app's font scale to one text view: its base size times the scale. */
class TextScaleListener(private val scaler: TextScaler) : Observer<Float> {
    override fun onChanged(value: Float) {
        scaler.scaleFactor = value
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.baseSize * value)
    }
}
