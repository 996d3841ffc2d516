package app

/** The app's shared configuration holder, as the hot-news task touches it before it computes its delay. */
object AppConfig {
    @JvmStatic
    val instance: AppConfig get() = this
}
