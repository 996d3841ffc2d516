package app.lottie.overlay

import android.view.ViewGroup
import android.widget.ImageView
import app.lottie.overlay.ViewTransitions.Bounds
import app.lottie.overlay.ViewTransitions.UpdateListener
import core.observable.LiveValue
import core.observable.MutableLiveValue
import core.resources.loader.ResourceLoader

/** Pseudo-transitions **/
class SharedElementAction(
    @JvmField val accessibility: ResourceLoader,
    @JvmField val updateCallback: UpdateListener?,
    @JvmField val flyingIcon: ImageView,
    @JvmField val startBounds: Bounds,
    @JvmField val endBounds: Bounds,
    @JvmField val rootView: ViewGroup,
    amount: Long
) : (MutableLiveValue) -> Unit {
    override fun invoke(value: MutableLiveValue) {
        val liveValue: LiveValue = value
        liveValue.observe(accessibility, ChannelType(this))
    }
}
