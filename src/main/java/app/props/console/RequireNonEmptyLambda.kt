package app.props.console

/**
 * Gibt den übergebenen [String] unverändert zurück.
 */
class RequireNonEmptyLambda : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }

    companion object {
        @JvmField
        val INSTANCE = RequireNonEmptyLambda()
    }
}
