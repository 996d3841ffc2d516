package app.sdk.core.settings.display

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.settings.lazy.LazySettings

/** The app's display settings as the text-scale views read them: the live text scale of LazySettings. */
class Container private constructor() {

    fun textScale(): TextScale = TextScale(LazySettings.appStyleSettings().textScale())

    /** The live text scale: listeners follow an owner's lifecycle, or listen until they unregister. */
    class TextScale(private val value: MutableLiveData<Float>) {
        fun listen(owner: LifecycleOwner, listener: Observer<Float>) = value.observe(owner, listener)

        fun listenForever(listener: Observer<Float>) = value.observeForever(listener)

        fun unregister(listener: Observer<Float>) = value.removeObserver(listener)
    }

    companion object {
        private val instance = Container()

        @JvmStatic
        fun current(): Container = instance

        @JvmStatic
        fun get(): Container = instance
    }
}
