package app.clean.ui

import androidx.lifecycle.Observer
import app.data.Quota
import app.data.contact.Session

/**
 * Shows the junk executor's state on the page: the header takes the state; each group of type 1 (an
 * app's junk) becomes a session of the section's list, counted in the clean total and selected; the
 * other groups go to the section's row of their type (2 pictures, 3 videos, 4 documents).
 */
internal class DownloadListObserver(private val fragment: CleanupFragment) : Observer<Quota> {
    override fun onChanged(value: Quota) {
        fragment.animationHolder.bind(fragment.requireContext(), value)
        val scanView = fragment.scanView
        scanView.items.clear()
        value.owner?.items?.forEach { entry ->
            if (entry.type == 1) {
                scanView.items.add(Session(true, entry.title, entry.timestamp, entry.children))
            } else {
                scanView.setItemPayload(entry.type ?: 0, entry)
            }
        }
        scanView.sessionAdapter.items = scanView.items
        scanView.sessionAdapter.notifyDataSetChanged()
        fragment.viewModel.run {
            quota.entries = ArrayList(scanView.items)
            quota.endTime = scanView.items.sumOf { it.timestamp }
            quota.startTime = quota.endTime
            quotaLiveData.o00Oo000(quota)
        }
    }
}
