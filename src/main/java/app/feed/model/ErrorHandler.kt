package app.feed.model

object ErrorHandler : (Throwable) -> Unit {
    // The error is ignored.
    override fun invoke(error: Throwable) {
    }
}
