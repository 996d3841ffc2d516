/*
 * Ignores its Int argument, toggles the fragment's visibility, then refreshes its scale.
 */
package animation.reset

class OnBackLambda(val fragment: HomeFragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        HomeFragment.toggleVisibility(fragment)
        fragment.refreshScale()
    }
}
