package app.config.store.flags

/**
 * Switches of the activity tracker: whether the app's activities are finished once it goes to the background, and
 * whether it then waits a moment. Both stay off until the online config that sets them is in the build.
 */
object FeatureFlags {
    @JvmStatic var finishOnBackground: Boolean = false
    @JvmStatic var waitAfterFinish: Boolean = false

    @JvmStatic
    fun isFinishOnBackgroundEnabled(): Boolean = finishOnBackground

    @JvmStatic
    fun shouldWaitAfterFinish(): Boolean = waitAfterFinish
}
