package app.photo.module.common

import app.binding.EventDispatcher
import camera.type.MagicType

/**
 * The magic camera's current effect: the home sets it when one of its entries is picked, and the camera page
 * shows it and records each of its steps under it.
 */
object PhotoModeManager {

    @JvmStatic
    var type: MagicType = MagicType.BACK_CHILDHOOD

    /** Records a step of the camera page as an event, with the current effect as its parameter. */
    @JvmStatic
    fun record(step: String) {
        EventDispatcher.event(step, type.name)
    }
}
