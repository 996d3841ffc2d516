/*
 * Ignores its Int argument, toggles the owning handler's fragment visibility, then refreshes its
 * scale.
 */
package animation.reset

class BalanceRefreshLambda(val owner: ActivityResultHandler) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        HomeFragment.toggleVisibility(owner.fragment)
        owner.fragment.refreshScale()
    }
}
