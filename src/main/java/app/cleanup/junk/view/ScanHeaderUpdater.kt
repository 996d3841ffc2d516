/*
 * After a two-second pause, updates the header on the main thread from the scan result's owner:
 * each type-1 item's timestamp is graded as a size, choosing a no-junk view, a summary, or a
 * summary with a warning background. The animation view is reset afterwards in every case.
 */
package app.cleanup.junk.view

import app.data.Quota
import app.cleanup.junk.model.JunkSize
import app.cleanup.module.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanHeaderUpdater(
    private val view: FilterSectionHolder,
    private val scanResult: Quota
) {
    suspend fun updateUI() {

        withContext(Dispatchers.IO) {
            // The pause suspends the calling coroutine, and the UI update starts only after it
            // ends.
            delay(2000)
        }

        withContext(Dispatchers.Main) {
            scanResult.owner?.run {
                items?.forEach {
                    if (it.type == 1) {
                        val size = it.timestamp
                        // Junk level by size: under 1000 KB, under 50 MB, or larger
                        val level = when {
                            size < 1024000L -> JunkSize.Level.SMALL
                            size < 52428800L -> JunkSize.Level.MEDIUM
                            else -> JunkSize.Level.LARGE
                        }
                        // A size of 2,000,000 gives MEDIUM and shows the summary; with several
                        // type-1 items, each one redraws the header in turn.
                        when (level) {
                            JunkSize.Level.SMALL -> view.showNoJunk(createdAt)
                            JunkSize.Level.MEDIUM -> view.showSummary(this)
                            JunkSize.Level.LARGE -> {
                                view.binding.rootLayout.setBackgroundResource(R.drawable.cleanup_junk_waring)
                                view.showSummary(this)
                            }
                        }
                    }
                }
            }
            view.binding.animationView.run {
                oOoOo0()
                progress = 0f
            }
        }
    }
}
