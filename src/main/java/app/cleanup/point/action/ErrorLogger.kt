package app.cleanup.point.action

// Permission request errors are ignored.
object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
