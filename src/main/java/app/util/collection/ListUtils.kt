package app.util.collection

/** List helpers. */
object ListUtils {

    /** A copy of the list in random order. */
    @JvmStatic
    fun <T> shuffled(list: Collection<T>): List<T> = list.shuffled()
}
