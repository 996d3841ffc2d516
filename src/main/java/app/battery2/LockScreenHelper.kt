package app.battery2

/**
 * The lock screen's timestamp: when it was last locked. The charge page's close confirmation resets it with false
 * (the user closed the page); true marks it locked now.
 */
class LockScreenHelper private constructor() {
    @Volatile
    var lockTimestamp: Long = 0L
        private set

    fun resetLockTimestamp(locked: Boolean) {
        lockTimestamp = if (locked) System.currentTimeMillis() else 0L
    }

    companion object {
        val instance: LockScreenHelper by lazy { LockScreenHelper() }
    }
}
