/*
 * Configures a landing guide scene by overriding LandingGuide hooks: it supplies the scene config,
 * title route, warning icon and a no-permission flag, and switches several behaviours on
 * ScenesManager's DravoLia mode. In that mode the filtered ids shrink to one random recent id and
 * both landing variants show fixed DravoLia fragments; otherwise the base class handles them. The
 * listener hook always shows a JunkCleanFragment and forwards its loading results to the caller.
 */
package app.feature.cooling.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.generated.DrawableIds
import app.data.Consumer2
import support.text.TextDecoder
import app.util.collection.ListUtils
import app.core.values.ValueConsumer
import app.device.support.DialogShower
import app.junk.viewmodel.JunkCleanFragment as JunkScanFragment
import app.model.bundle.IntPair
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.clean.onekey.landing.DravoLiaFragment
import app.scenes.landing.LandingHeaderDravoLiaFragment
import scenes.guide.LandingGuide
import app.crypto.base64.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CoolingLandingGuide : LandingGuide() {
    override fun createConfig() = SceneItem(
        10,
        StringDecoder.decode(byteArrayOf(), 220),
        StringDecoder.decode(byteArrayOf(), 236),
        TextDecoder.decode(byteArrayOf(), 91),
        "",
        TextDecoder.decode(byteArrayOf(), 162),
        TextDecoder.decode(byteArrayOf(), 139),
        "",
        StringDecoder.decode(byteArrayOf(), 0)
    )

    override fun createTitle(): RouteInfo = RouteInfo(
        "",
        StringDecoder.decode(byteArrayOf(), 135),
        null,
        IntPair(0, 65),
        IntPair(65, 92)
    )

    override fun getWarningIconRes() = DrawableIds.ic_garbagecleaning_function

    override fun needsPermission() = false

    /**
     * Returns null when the base list is null; otherwise returns a new list with ids 10, 1, 8 and
     * 16 appended, so any of these already in the base list appear twice.
     */
    override fun getExcludedIds(): List<Int>? {
        val list = super.getExcludedIds()
        return list?.plus(listOf(10, 1, 8, 16))
    }

    override fun refreshFilteredIds(): List<Int> {
        if (ScenesManager.instance.isDravoLiaMode()) {
            // Shuffles the recent ids and keeps at most one; an empty recent list yields an empty
            // result.
            return ListUtils.shuffled(getRecentIds()).take(1)
        }
        return super.refreshFilteredIds()
    }

    override fun showLanding(
        activity: FragmentActivity,
        group: ViewGroup,
        styleInfo: ScenesLandingStyle
    ) {
        // The mode is read on each call, so the choice follows the current mode rather than one
        // fixed when the guide was built.
        if (ScenesManager.instance.isDravoLiaMode()) {
            DialogShower.show(activity.supportFragmentManager, DravoLiaFragment(), group.id, "")
        } else {
            super.showLanding(activity, group, styleInfo)
        }
    }

    override fun showAltLanding(
        activity: FragmentActivity,
        group: ViewGroup,
        styleInfo: ScenesLandingStyle
    ) {
        if (ScenesManager.instance.isDravoLiaMode()) {
            DialogShower.show(
                activity.supportFragmentManager,
                LandingHeaderDravoLiaFragment(),
                group.id,
                ""
            )
        } else {
            super.showAltLanding(activity, group, styleInfo)
        }
    }

    override fun listener(
        activity: FragmentActivity,
        group: ViewGroup,
        listener: ValueConsumer<Boolean>
    ) {
        val fragment = JunkScanFragment()
        // Each boolean the fragment reports through loadingCallback is passed straight to the
        // caller's listener.
        fragment.loadingCallback = Consumer2 { listener.accept(it) }
        DialogShower.show(activity.supportFragmentManager, fragment, group.id, "")
    }
}
