package app.props.console

/** Ignores its [Int] argument. */
internal object IndexToUnitFunction : (Int) -> Unit {
    override fun invoke(x: Int) {}
}
