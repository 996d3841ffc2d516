package app.anim.fly

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class LotteryObserver(val ticket: LifecycleOwner,
                      val config: FlyAnimHelper.FlyCallback,
                      val view: ImageView,
                      val rect1: FlyAnimHelper.FlyBounds,
                      val rect2: FlyAnimHelper.FlyBounds,
                      val contentView: ViewGroup,
                      duration: Long): (MutableLiveData<*>) -> Unit {
    override fun invoke(liveData: MutableLiveData<*>) {
        // 跟随生命周期观察状态
        liveData.observe(ticket, FlyStateObserver(this))
    }
}
