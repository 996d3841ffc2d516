package app.phrase.ui

import app.data.params.RequestParams
import o00oOo00.oOOoOO0O.oO0o0O0o

/** Refreshes the list row of the phrase item that changed. */
class AdapterChangeObserver<T>(
    val adapter: PhraseNewFragment,
) : oO0o0O0o {
    override fun onChanged(o: Any?) {
        val data = o as RequestParams
        val p = data.priority ?: return
        adapter.listAdapter?.notifyItemChanged(p.toInt())
    }
}
