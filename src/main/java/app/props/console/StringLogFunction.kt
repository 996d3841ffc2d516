package app.props.console

/** Identity function on strings. */
internal object StringLogFunction : (String) -> String {
    override operator fun invoke(x: String): String = x
}
