/*
 * Creates the empty TextReplacer that the companion's lazy instance stores on first use.
 */
package app.text

internal object ReplacerFactory : () -> TextReplacer {
    override fun invoke(): TextReplacer {
        return TextReplacer()
    }
}
