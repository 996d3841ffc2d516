package app.ui.tabs

import support.lifecycle.ValueObserver

class ListObserver(@JvmField val target: BackgroundTabFragment) : ValueObserver {
    override fun onChanged(value: Any?) {
        val list = value as List<*>?
        target.adapter2.setItems(list)
    }
}
