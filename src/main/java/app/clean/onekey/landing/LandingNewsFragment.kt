/*
 * A dialog fragment that fills its news container with a view from AdDisplay and, only when one is
 * returned, dispatches an event carrying the current item's ad label. Its ScenesViewModel comes
 * from the activity's ViewModelProvider, so every fragment of that activity asking for it shares
 * one instance and the same item.
 */
package app.clean.onekey.landing

import androidx.lifecycle.ViewModelProvider
import ads.display.AdDisplay
import app.binding.EventDispatcher
import app.binding.generated.AppResIds
import app.binding.generated.IdRes
import app.media.files.FragmentHelper
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ViewModelFactory
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.base.mvvm.BaseViewModel
import app.util.strings.StringDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

import java.util.HashMap

class LandingNewsFragment: BaseVmDialogFragment() {

    override fun getLayoutId(): Int {
        return AppResIds.scenes_fragment_landing_content_news
    }

    override fun initViews() {

    }

    override fun initViewsExt() {
        val adView =
            AdDisplay.getInstance().createView(0, oO0OOOO0.oOo00OO(byteArrayOf(), 99))
        // When createView returns null the container stays empty and no event is dispatched.
        if (adView != null) {
            FragmentHelper.showFragment(childFragmentManager, adView, IdRes.landing_content_news, StringDecoder.decode(byteArrayOf(), 232))
            // This cast holds because createFragmentViewModel always returns a ScenesViewModel.
            val viewModel = viewModel as ScenesViewModel
            val item = viewModel.item
            val ad = item.ad()
            val map = HashMap<String, String>()
            map[StringDecoder.decode(byteArrayOf(), 253)] = oO0OOOO0.oOo00OO(byteArrayOf(), 53)
            map[oO0OOOO0.oOo00OO(byteArrayOf(), 34)] = ad.label
            map[oO0OOOO0.oOo00OO(byteArrayOf(), 153)] = oO0OOOO0.oOo00OO(byteArrayOf(), 41)
            EventDispatcher.dispatchEvent(oO0OOOO0.oOo00OO(byteArrayOf(), 163), map)
        }
    }

    override fun createFragmentViewModel(): BaseViewModel {
        // Scoping to the activity rather than the fragment is what shares the model.
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val owner = requireActivity()
        return ViewModelProvider(owner, ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun removeStatusBarPadding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
