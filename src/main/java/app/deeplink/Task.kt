/*
 * A single-method contract for work that begins when start is called with no arguments.
 */
package app.deeplink

interface Task {
    fun start()
}
