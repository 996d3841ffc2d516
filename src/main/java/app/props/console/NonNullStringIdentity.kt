package app.props.console

/**
 * Returns the given string unchanged.
 */
object NonNullStringIdentity : (String) -> String {
    override fun invoke(raw: String): String = raw
}
