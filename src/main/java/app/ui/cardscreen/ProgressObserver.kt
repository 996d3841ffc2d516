/*
 * Shows the battery level on the fragment: a positive level sets the title to a percentage and
 * moves the animation to a matching frame.
 */
package app.ui.cardscreen

import android.view.View
import androidx.lifecycle.Observer
import app.battery.BatteryMonitor.BatteryState
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.max

class ProgressObserver<T>(val holder: EmptyScreenFragment) : Observer<T> {

    override fun onChanged(data: T) {
        val level = (data as BatteryState).level
        // A zero or negative level leaves both views unchanged.
        if (level > 0) {
            val textView = holder.viewBinding.titleView
            textView.text = "$level%"
            textView.visibility = View.VISIBLE

            val anim: LottieAnimationView = holder.viewBinding.animationView
            // Maps a level of 0–100 onto frames 1–58. For example, level 50 gives 58*50/100 = 29,
            // and level 1 gives 0, which is raised to 1.
            anim.frame = max(58 * level / 100, 1)
            anim.visibility = View.VISIBLE
        }
    }
}
