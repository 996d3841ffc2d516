/*
 * Shows a landing header that loads an animation by a decoded asset name and fills two text views
 * from the current item of the activity-shared ScenesViewModel. For items of type 10, when
 * MenuItemRegistry reports enabled, it also fixes the root layout height. The view model is looked
 * up in and created through the activity's store by the same path as the default header fragment.
 * As a result, both headers read the same item.
 */
package app.landing.header

import app.binding.generated.AppResIds
import app.guide.ui.MenuItemRegistry
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ViewModelFactory
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.base.mvvm.BaseViewModel
import app.ui.binding2.AbstractLottieTextLayoutBinding
import app.util.bytes2.StringHelper
import app.text.Strings
import o00oOo00.oOOoOO0O.O00O00
import o00oOo00.oOOoOO0O.oo0Oo000

class LandingSpeedHeaderFragment : BaseVmDialogFragment() {
    override fun getLayoutId3(): Int {
        return AppResIds.scenes_fragment_landing_header_speed
    }

    override fun initViews3() {
        val animationView = (binding as AbstractLottieTextLayoutBinding).animationView
        animationView.setAnimation(Strings.decode(byteArrayOf(), 69))
        animationView.setSpeed(1f)
        animationView.setRepeatCount(1)
        // o00Oo000 is called only after the animation source, speed and repeat count have been
        // set.
        animationView.o00Oo000()

        val subtitleView = (binding as AbstractLottieTextLayoutBinding).subtitleView
        subtitleView.text = (viewModel as ScenesViewModel).itemInfo.title

        val titleView = (binding as AbstractLottieTextLayoutBinding).titleView
        titleView.text = (viewModel as ScenesViewModel).itemInfo.description

        // Both conditions must hold; otherwise the root keeps the height given by its layout
        // resource.
        if ((viewModel as ScenesViewModel).itemInfo.type == 10) {
            if (MenuItemRegistry.getInstance().isEnabled) {
                val layoutParams = (binding as AbstractLottieTextLayoutBinding).rootLayout.layoutParams
                // LayoutParams.height is in pixels, and the edited params are assigned back so the
                // root picks up the change.
                layoutParams.height = 300
                (binding as AbstractLottieTextLayoutBinding).rootLayout.layoutParams = layoutParams
                (binding as AbstractLottieTextLayoutBinding).rootLayout.requestLayout()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createFragmentViewModel(): BaseViewModel {
        val activity = requireActivity()
        val factory = ViewModelFactory()
        // Using the activity's store lets the instance outlive this fragment's view and be shared
        // with other fragments.
        val viewModelStore = activity.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = ScenesViewModel::class.java
        // Reuses the activity-scoped instance stored under the provider's default key, or creates a new one
        val key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var model: oo0Oo000? = viewModelStore.oO0OOOO0[key]
        // isInstance is false for null, so an empty slot goes to creation, while an existing
        // instance is returned as found.
        if (modelClass.isInstance(model)) {
            if ((factory as Any) is O00O00.OooOOO0_2) {
                ((factory as Any) as O00O00.OooOOO0_2).oOOOO(model)
            }
        } else {
            model = if ((factory as Any) is O00O00.oO0oo0O) {
                ((factory as Any) as O00O00.oO0oo0O).oO0oo0O(key, ScenesViewModel::class.java)
            } else {
                factory.oO0OOOO0(ScenesViewModel::class.java)
            }
            val previous = viewModelStore.oO0OOOO0.put(key, model)
            // When a different object sat under the key, it is replaced and OooOOO0 is called on
            // it.
            previous?.OooOOO0()
        }
        // Here model is either the found instance or the one just created and stored.
        return model as ScenesViewModel
    }

    override fun initData() {
    }

    override fun releaseViews() {
    }
}
