/*
 * The click works only when the app bar uses AppBarLayout.Behavior, its offset is nonzero, and at
 * least one page exists. The selected page must be a MagicFragment.
 */
package app.magic.camera.result

import app.camera.databinding.HomeLayoutBinding
import app.camera.databinding.RecyclerBaseBinding

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * Scrolls the selected page and the app bar back to the top.
 */
class MagicTabScrollListener(private val owner: CameraHomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val params = owner.binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        when (val behaviourCopy = params.behavior) {
            is AppBarLayout.Behavior -> {
                // An offset of 0 means the app bar is fully expanded, so there is nothing to
                // reset.
                if (behaviourCopy.topAndBottomOffset != 0) {
                    if (owner.items.size > 0) {
                        // selectedTab!! throws while no tab has been selected, and the cast below
                        // throws for any page that is not a MagicFragment.
                        val fragmentThen = owner.items[owner.selectedTab!!]
                        (fragmentThen as MagicFragment).binding.recyclerView.scrollToPosition(0)
                        behaviourCopy.setTopAndBottomOffset(0)
                    }
                }
            }
        }
    }

}
