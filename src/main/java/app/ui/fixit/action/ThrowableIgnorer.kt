package app.ui.fixit.action

object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // errors are ignored
    }
}
