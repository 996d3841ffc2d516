package app.clean.dialog

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.selection.SelectionManager

/** A page change starts a new selection: share and delete act only on the items of the page shown. */
class PageSelectionListener(val owner: Fragment) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        SelectionManager.getInstance().clearSelection()
    }
}
