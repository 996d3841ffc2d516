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
        val params = owner.requireBinding<HomeLayoutBinding>().appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        when (val behaviourCopy = params.behavior) {
            is AppBarLayout.Behavior -> {
                if (behaviourCopy.ooo0000O() != 0) {
                    if (owner.items.size > 0) {
                        val fragmentThen = owner.items[owner.selectedTab!!]
                        (fragmentThen as MagicFragment).requireBinding<RecyclerBaseBinding>().recyclerView.scrollToPosition(0)
                        behaviourCopy.ooO0O0(0)
                    }
                }
            }
        }
    }

}
