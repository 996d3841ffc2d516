/*
 * Shows the uninstall popup when a package event arrives. start registers a debounced listener on
 * PackageChangeInitializer.packageEvents, and each package name it emits goes to onTrigger.
 * checkTrigger returns true only when scene 21 exists and is satisfied for that package name.
 */
package app.trigger.uninstall

import com.tz.scenes.impl.constant.TriggerType
import scenes.popup.manager.PopupScenesManager
import app.event.retry.PackageChangeInitializer
import app.routing.BaseRouter
import app.http.filter.request.RequestFilter
import com.tz.scenes.impl.manager.thread.BusinessThreadManager
import scenes.trigger.base.Trigger
import app.anim.overlay.DebouncedObserver
import app.crypto.base64.StringDecoder

/** 卸载弹窗 */
class UninstallDialogTrigger : Trigger() {
    override fun getType() = TriggerType.UNINSTALL.getType()

    override fun createRule(): BaseRouter {
        return RequestFilter()
    }

    override suspend fun checkTrigger(params: Any?): Boolean {
        // params must be a String; null or any other type throws here instead of returning false.
        val packageName = params as String
        val popupScenesManager =
            PopupScenesManager.instance().getSceneById(21) ?: run {
                logger.e(StringDecoder.decode(byteArrayOf(), 208))
                return false
            }
        if (!popupScenesManager.isSatisfied(packageName)) {
            logger.i(StringDecoder.decode(byteArrayOf(), 74) + packageName)
            return false
        }
        // prepare runs only after both checks pass, so a rejected package never prepares the
        // business thread.
        BusinessThreadManager.instance().prepare()
        return true
    }

    override fun start() {
        PackageChangeInitializer.packageEvents.observe(listener)
    }

    override fun release() {}

    /**
     * Initialized when the object is constructed, so the listener already exists when start
     * registers it.
     */
    val listener = object : DebouncedObserver<String>() {
        override fun emit(data: String) {
            onTrigger(data)
        }
    }

}
