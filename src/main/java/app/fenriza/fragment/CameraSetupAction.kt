/*
 * A no-argument callback that reports one event string through EventDispatcher and then sends
 * another through FaceConfig, in that order.
 */
package app.fenriza.fragment

import app.binding.EventDispatcher
import app.face.config.FaceConfig
import oOoOOOo.oo0O0OoO.o000ooO0

/** 相机设置动作处理 */
class CameraSetupAction : Function0<Unit> {
    override fun invoke() {
        EventDispatcher.reportError(
            o000ooO0.oO0oOOOo(
                byteArrayOf(),
                163
            )
        )
        FaceConfig.sendEvent(o000ooO0.oO0oOOOo(byteArrayOf(), 19))
    }

    companion object {
        /**
         * Shared instance; the class has no fields, so one object serves every caller.
         */
        val INSTANCE = CameraSetupAction()
    }
}
