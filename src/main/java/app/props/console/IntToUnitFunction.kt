package app.props.console

/** Ignores its [Int] argument. */
internal object IntToUnitFunction : (Int) -> Unit {
    override operator fun invoke(x: Int) {}
}
