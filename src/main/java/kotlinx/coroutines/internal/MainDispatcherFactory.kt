package kotlinx.coroutines.internal

import kotlinx.coroutines.MainCoroutineDispatcher

public interface MainDispatcherFactory {
    /**
     * Creates a main dispatcher for given [allFactories].
     */
    fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher

    /**
     * A hint from the factory to the user in case of an error.
     */
    fun hintOnError(): String

    /**
     * The priority of the factory.
     */
    val loadPriority: Int
}
