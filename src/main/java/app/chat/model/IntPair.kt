/*
 * Holds two integers as a value, with data-class equality and destructuring.
 */
package app.chat.model

data class IntPair(val A: Int, val B: Int)
