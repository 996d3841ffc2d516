package app.wallpaper.dialog2

import app.ui.host.model.state.AdInitListener
import kotlin.jvm.internal.Lambda

object InstanceInvoker : Lambda<Unit>(1), Function1<AdInitListener, Unit> {
    override fun invoke(adLoadListener: AdInitListener) {
        // Only reads the state; no case acts on it.
        adLoadListener.ordinal
    }
}
