/*
 * Observes a LiveData for the given lifecycle owner, handing each change to a GoldObserver that
 * updates goldView.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldLambda(
    private val source: LifecycleOwner,
    val goldView: MySelfGoldView,
    number: Float
) : Function1<MutableLiveData<*>, Unit> {

    override fun invoke(data: MutableLiveData<*>) {
        data.observe(source, GoldObserver(this))
    }

}
