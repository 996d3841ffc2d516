/*
 * Creates the empty NavigationHistory that the shared lazy instance stores on first use.
 */
package app.history

internal object SingletonFactory : () -> NavigationHistory {
    override fun invoke(): NavigationHistory {
        return NavigationHistory()
    }

}
