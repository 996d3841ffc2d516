package app.data

/** Takes one value. */
fun interface Consumer<T> {
    fun accept(t: T)
}
