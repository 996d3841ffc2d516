package core.functions

/** Maps a result of type [T] to [R]. */
interface ResultMapper<T, R> {
    fun apply(o: T): R
}
