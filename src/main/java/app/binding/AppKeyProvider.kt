package app.binding

/**
 * The app key that signs the calendar server's requests; the product's build gives it, so it is empty here.
 */
object AppKeyProvider {
    @JvmStatic
    fun getAppKey(): String = ""
}
