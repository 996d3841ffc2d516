/*
 * Single-method unit of work that callers run via execute.
 */
package app.router

interface Task {
    fun execute()
}
