/*
 * A function value that takes an Int, ignores it and does nothing.
 */
package app.magic.camera.result

object IntIgnoreLambda : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
