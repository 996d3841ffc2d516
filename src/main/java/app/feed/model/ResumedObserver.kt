/*
 * Refreshes the host's view model when a non-negative Int arrives while the host is resumed.
 */
package app.feed.model

import androidx.lifecycle.Observer

class ResumedObserver<T>(private val host: NewsFeedFragment2) : Observer<T> {
    override fun onChanged(payload: T) {
        val position = payload as Int?
        if (host.isResumed && position != null && position >= 0) {
            host.viewModel.refresh()
        }
    }
}
