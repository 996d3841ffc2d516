package app.common.kit.core.ui.task

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/** Holds the scope a wait runs in; [TimeoutFlag] is set once, by whichever comes first: the result or the timeout. */
class SelectViewHolder(val scope: CoroutineScope) {
    class TimeoutFlag : AtomicBoolean(false)
}
