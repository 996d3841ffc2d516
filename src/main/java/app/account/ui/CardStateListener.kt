/*
 * Resumes a pending Boolean continuation with true once the host state reaches READY or ACTIVE;
 * LOADING instead hides the fragment's card view.
 */
package app.account.ui

import android.view.View
import app.data.Consumer2
import app.ui.host.model.state.HostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CardStateListener<T>(
    val fragment: ScenesFragment,
    val continuation: Continuation<Boolean>,
) : Consumer2<T> {
    override fun accept(value: T) {
        // Null values return early, and any other state is ignored.
        when (value as HostState? ?: return) {
            HostState.LOADING -> fragment.binding.cardView.visibility = View.GONE
            HostState.READY -> continuation.resume(true)
            HostState.ACTIVE -> continuation.resume(true)
            else -> {}
        }
    }
}
