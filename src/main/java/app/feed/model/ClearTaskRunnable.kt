/*
 * When run, clears the owner fragment's disposable reference by setting it to null.
 */
package app.feed.model

import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.o000ooO0

class ClearTaskRunnable(val owner: NewsFeedFragment) : o000ooO0 {
    override fun run() {
        owner.disposable = null
    }
}
