/*
 * Shows the battery level as a percentage label and as a matching frame of an animation on the
 * fragment's binding.
 */
package ads.view

import android.view.View
import androidx.lifecycle.Observer
import app.battery.BatteryState
import app.feature.binding.ShimmerResultBaseBinding

class ProgressObserver<T>(val fragment: EmptyStateFragment) : Observer<Any?> {
    override fun onChanged(levelObj: Any?) {
        // The cast throws if the emitted value is not a BatteryState.
        val level = (levelObj as BatteryState).level
        // A level of zero or below leaves both views unchanged.
        if (level > 0) {
            (fragment.binding as ShimmerResultBaseBinding).run {
                titleView.run {
                    text = "$level%"
                    visibility = View.VISIBLE
                }
                animationView.run {
                    // maps the percentage onto the animation's frames
                    frame = (level * 58 / 100).coerceAtLeast(1)
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
