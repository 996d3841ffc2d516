/*
 * Callback that recomputes the config view model's quota from a scanned list of sessions and
 * publishes it through quotaLiveData.
 */
package app.clean.ui

import app.data.contact.Session
import app.favorites.viewmodel.ConfigViewModel

internal class CleanSizeAggregator(val continuation: AboutClickListener) : Function1<ArrayList<Session>, Unit> {
    override fun invoke(entries: ArrayList<Session>) {
        // The cast throws ClassCastException unless the lazily resolved view model is a
        // ConfigViewModel.
        with(continuation.viewModelLazy.resolve() as ConfigViewModel) {
            // Rebuild both totals from the scanned entries, then publish the quota.
            quota.entries = arrayListOf()
            quota.endTime = 0
            quota.startTime = 0
            entries.forEach {
                // Both totals receive the same sum, so timestamps 100 and 50 leave endTime and
                // startTime at 150.
                quota.endTime += it.timestamp
                quota.startTime += it.timestamp
            }
            quota.entries?.clear()
            quota.entries?.addAll(entries)
            quotaLiveData.value = quota
        }
    }
}
