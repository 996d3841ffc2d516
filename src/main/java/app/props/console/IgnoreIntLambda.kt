package app.props.console

/**
 * Ignoriert den übergebenen Wert.
 */
class IgnoreIntLambda : (Int) -> Unit {
    override fun invoke(any: Int) {}

    companion object {
        @JvmField
        val INSTANCE = IgnoreIntLambda()
    }
}
