package shared.core.util.functions

/** Accepts one item, for its side effects. */
interface ItemConsumer<T> {
    fun accept(item: T?)
}
