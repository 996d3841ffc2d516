package app.notify.ui

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyAppFragment
import support.observe.ChangeListener

internal class NotifyAppObserver<T> constructor(private val appFragment: NotifyAppFragment) :
    ChangeListener {
    override fun onChanged(value: Any?) {
        appFragment.adapter.setItems(value as MutableList<Any>)
    }
}
