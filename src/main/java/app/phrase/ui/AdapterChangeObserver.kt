package app.phrase.ui

import app.data.params.RequestParams
import androidx.lifecycle.Observer

/** Refreshes the list row of the phrase item that changed. */
class AdapterChangeObserver<T>(
    val adapter: PhraseNewFragment,
) : Observer {
    override fun onChanged(o: Any?) {
        val data = o as RequestParams
        val p = data.priority ?: return
        adapter.listAdapter?.notifyItemChanged(p.toInt())
    }
}
