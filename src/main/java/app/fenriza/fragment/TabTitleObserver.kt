/*
 * Forwards each new list of tab titles to the titles holder of the tab fragment's adapter.
 */
package app.fenriza.fragment

import androidx.lifecycle.Observer

/** Tab标题观察者 */
class TabTitleObserver(val fragment: MagicTabFragment) :
    Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        val titlesObservable = fragment.adapter.titles
        // The !! throws if the adapter's titles holder is null when an update arrives.
        titlesObservable!!.o00OooO0(value)
    }
}
