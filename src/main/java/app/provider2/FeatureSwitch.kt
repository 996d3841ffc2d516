package app.provider2

/**
 * Tells what a state code means: running, failed, or done (supported or allowed), as AppCfgState asks of its
 * code; DisabledFeatureFlags answers false to each.
 */
interface FeatureSwitch {
    fun checkEnabled(code: Int): Boolean
    fun checkBlocked(code: Int): Boolean
    fun checkSupported(code: Int): Boolean
    fun checkAllowed(code: Int): Boolean
}
