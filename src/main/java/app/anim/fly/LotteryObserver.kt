/*
 * A function object that, when called with a LiveData, observes it for the lifetime of the given
 * LifecycleOwner. It does this through a FlyStateObserver built around this instance and its
 * stored views, bounds and callback.
 */
package app.anim.fly

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class LotteryObserver(val ticket: LifecycleOwner,
                      val config: FlyAnimHelper.FlyCallback?,
                      val iconView: ImageView,
                      val fromRect: FlyAnimHelper.FlyBounds,
                      val toRect: FlyAnimHelper.FlyBounds,
                      val container: ViewGroup,
                      duration: Long): (MutableLiveData<*>) -> Unit {
    /**
     * LiveData.observe must be called on the main thread, so invoke must be too.
     */
    override fun invoke(liveData: MutableLiveData<*>) {
        // 跟随生命周期观察状态
        liveData.observe(ticket, FlyStateObserver<Any>(this))
    }
}
