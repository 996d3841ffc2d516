/*
 * Splash step that runs the bootstrap log call, then shows scene 10 only when AppProxy.canStart()
 * is false; it returns true either way.
 */
package app.splash.tasks

import androidx.fragment.app.FragmentActivity
import app.cache2.AppProxy
import app.core.prefs.AppBootstrap
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ScenesPermissionTask(private val activity: FragmentActivity) : () -> Boolean {

    override fun invoke(): Boolean {
        AppBootstrap.logStartup()

        if (!AppProxy.canStart()) {
            ScenesManager.instance.showScene(activity, 10)
        }

        return true
    }
}
