package app.feed.model

import oOoOOOo.ooOOOoO.oOO0_2

class ResumedObserver<T>(private val host: NewsFeedFragment2) : oOO0_2<T> {
    override fun onChanged(payload: T) {
        val position = payload as Int?
        if (host.isResumed && position != null && position >= 0) {
            host.viewModel.refresh()
        }
    }
}
