/*
 * On click, puts the home fragment's pull cover layout back into its NORMAL pull mode.
 */
package app.calendar.home

import android.view.View
import com.tool.calendar.widget.PullCoverLayout

class BackgroundFragmentMarker(private val homeFragment: HomeFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        homeFragment.binding.pullCoverLayout.setMode(PullCoverLayout.PullMode.NORMAL)
    }
}
