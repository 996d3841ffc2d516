package app.base.platform.lib.ui.component

import app.base.DeviceInfo
import contextHelper.util.display.DensityUtils

/** Screen figures of the embedded ad's group. */
object ActivityComponent {
    /** The side inset (px) of an ad embedded in an article: 12 dp (the first commit gives no figure). */
    fun createPopupGroup(): Int = DensityUtils.dpToPx(DeviceInfo.context, 12)
}
