/*
 * Carries a title, message and callback Fragment fixed at construction inside this module, plus
 * mutable flags and counters starting at false or zero.
 */
package app.lock.config

import androidx.fragment.app.Fragment

class ShowParams internal constructor(
    val title: String,
    val message: String,
    val callback: Fragment
) {
    var locked = false
    var retryCount = 0
    var timeoutSeconds = 0
    var maxAttempts = 0
    var forced: Boolean = false
    var stepIndex = 0
    var duration = 0
    var dismissable = false
    var count = 0
    var priority = 0;
}
