/*
 * A single shared function object that takes an Int and does nothing when invoked.
 */
package app.props.console

internal object IntUnitLambda : (Int) -> Unit {
    override fun invoke(v: Int) {
    }
}
