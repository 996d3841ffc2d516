package base.runtime.state.flags

/** Whether the app holds back its connectivity events for now. */
object AppState {
    @Volatile
    @JvmStatic
    var blocked: Boolean = false

    @JvmStatic
    fun isBlocked(): Boolean = blocked
}
