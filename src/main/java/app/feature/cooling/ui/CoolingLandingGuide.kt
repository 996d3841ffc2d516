package app.feature.cooling.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.R
import support.text.TextDecoder
import app.common.util.ListUtils
import app.core.values.ValueConsumer
import app.device.support.DialogShower
import app.junk.viewmodel.JunkScanFragment
import app.model.bundle.IntPair
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.dravolia.landing.DravoLiaFragment
import app.scenes.landing.LandingHeaderDravoLiaFragment
import scenes.guide.LandingGuide
import app.crypto.base64.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CoolingLandingGuide : LandingGuide() {
    override fun createConfig() = SceneItem(
        id = 10,
        sourceNameRes = StringDecoder.decode(byteArrayOf(), 220),
        tag1Res = StringDecoder.decode(byteArrayOf(), 236),
        name1Res = TextDecoder.decode(byteArrayOf(), 91),
        hintRes = "",
        btnRes = TextDecoder.decode(byteArrayOf(), 162),
        uiConfirmRes = TextDecoder.decode(byteArrayOf(), 139),
        uiCancelRes = "",
        imageDescRes = StringDecoder.decode(byteArrayOf(), 0)
    )

    override fun createTitle(): RouteInfo? = RouteInfo(
        title = "",
        subtitle = StringDecoder.decode(byteArrayOf(), 135),
        btnText = null,
        s0 = IntPair(0, 65),
        s1 = IntPair(65, 92)
    )

    override fun getWarningIconRes() = R.drawable.ic_garbagecleaning_function

    override fun needsPermission() = false

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(listOf(10, 1, 8, 16))
        return list
    }

    override fun refreshFilteredIds(): List<Int> {
        if (ScenesManager.instance.isDravoLiaMode()) {
            return ListUtils.asIdList(recentIds).take(1)
        }
        return super.refreshFilteredIds()
    }

    override fun showLanding(
        activity: FragmentActivity,
        group: ViewGroup,
        styleInfo: ScenesLandingStyle
    ) {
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

    override fun showWithListener(
        activity: FragmentActivity,
        group: ViewGroup,
        listener: ValueConsumer<Boolean>
    ) {
        val fragment = JunkScanFragment.newInstance(listener)
        DialogShower.show(activity.supportFragmentManager, fragment, group.id, "")
    }
}
