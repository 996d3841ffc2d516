/*
 * Identity function on strings: invoke returns its argument unchanged.
 */
package app.props.console

object LogStringLambda : (String) -> String {
    override fun invoke(p1: String): String {
        val message = p1
        return message
    }
}
