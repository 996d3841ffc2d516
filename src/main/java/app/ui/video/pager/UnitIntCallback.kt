/*
 * A no-op (Int) -> Unit callback that ignores every code it receives.
 */
package app.ui.video.pager

object UnitIntCallback : (Int) -> Unit {
    override fun invoke(code: Int) = Unit
}
