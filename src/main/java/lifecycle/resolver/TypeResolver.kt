package lifecycle.resolver

fun interface TypeResolver<T: Any?> {

    fun resolveClass(index: Int, value: T): Class<out AdInitListener<T, *>>
}
