/*
 * A shared callback that takes an Int, ignores it and returns Unit.
 */
package app.props.console

internal object ToUnitFunction : Function1<Int, Unit> {
    override fun invoke(state: Int) = Unit
}
