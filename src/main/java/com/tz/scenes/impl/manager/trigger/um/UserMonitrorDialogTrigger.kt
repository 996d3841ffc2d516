/*
 * Shows the user-monitor popup from periodic sync events. start registers a debounced listener on
 * PeriodicSyncReceiver.subscriptions, and each string it emits goes to onTrigger. checkTrigger
 * returns true only when scene 25 exists and is satisfied, then logs the matched scene.
 */
package com.tz.scenes.impl.manager.trigger.um

import app.crypto.base64.Base64KeyDecoder
import com.tz.scenes.impl.constant.TriggerType
import com.tz.scenes.impl.core.log.base.SceneLogger
import scenes.popup.manager.PopupScenesManager
import app.event.retry.PeriodicSyncReceiver
import app.routing.BaseRouter
import app.net.chain.base.BaseTypeInterceptor
import com.tz.scenes.impl.manager.thread.BusinessThreadManager
import scenes.trigger.base.Trigger
import app.anim.overlay.DebouncedObserver
import app.crypto.base64.StringDecoder

/** 用户行为监控弹窗 */
class UserMonitrorDialogTrigger : Trigger() {
    override fun getType() = TriggerType.USER_MONITOR.getType()

    override fun createRule(): BaseRouter {
        return BaseTypeInterceptor()
    }

    override suspend fun checkTrigger(params: Any?): Boolean {
        // prepare runs before any check, so the business thread is prepared even when this method
        // then returns false.
        BusinessThreadManager.instance().prepare()
        val popupScenesManager =
            PopupScenesManager.instance().getSceneById(25) ?: run {
                SceneLogger.instance().e(StringDecoder.decode(byteArrayOf(), 73))
                return false
            }
        // params is passed as is, without a cast, so null or any type reaches isSatisfied.
        if (!popupScenesManager.isSatisfied(params)) {
            logger.i(StringDecoder.decode(byteArrayOf(), 244))
            return false
        }
        // Concatenation puts the scene's toString in the debug line.
        SceneLogger.instance().d(Base64KeyDecoder.decode(byteArrayOf(), 193) + popupScenesManager)

        return true
    }

    override fun start() {
        PeriodicSyncReceiver.subscriptions.observe(listener)
    }

    override fun release() {}

    val listener = object : DebouncedObserver<String>() {
        override fun emit(data: String) {
            onTrigger(data)
        }
    }

}
