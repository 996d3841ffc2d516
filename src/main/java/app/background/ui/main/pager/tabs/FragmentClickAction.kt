/*
 * Click handler that asks the BgMainFragment's viewModel to run initBanAd only when
 * updateBannerVisibility returns true.
 */
package app.background.ui.main.pager.tabs

import android.view.View
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

internal class FragmentClickAction(private val fragment: BgMainFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.updateBannerVisibility())
            fragment.viewModel.initBanAd()
    }
}
