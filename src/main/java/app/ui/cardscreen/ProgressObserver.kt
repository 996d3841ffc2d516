package app.ui.cardscreen

import android.view.View
import androidx.lifecycle.Observer
import app.lock.core.main.base.databinding.CardScreenViews
import app.battery.BatteryState
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.max

class ProgressObserver<T>(val holder: EmptyScreenFragment) : Observer<T> {

    override fun onChanged(data: T) {
        val level = (data as BatteryState).level
        if (level > 0) {
            val textView = (holder.viewCache as CardScreenViews).percentText
            textView.text = "$level%"
            textView.visibility = View.VISIBLE

            val anim: LottieAnimationView = (holder.viewCache as CardScreenViews).animationView
            anim.frame = max(58 * level / 100, 1)
            anim.visibility = View.VISIBLE
        }
    }
}
