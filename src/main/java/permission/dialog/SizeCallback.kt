/*
 * Functional interface that reports a new width and height and can be written as a lambda.
 */
package permission.dialog

fun interface SizeCallback {
    fun onSizeChanged(w: Int, h: Int)
}
