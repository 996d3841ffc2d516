/*
 * Splash step, usable as a function value, that runs the bootstrap log call and then shows scene
 * 12 on the given activity, always returning true.
 */
package app.splash.tasks

import androidx.fragment.app.FragmentActivity
import app.core.prefs.AppBootstrap
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ScenesLaunchTask(private val activity: FragmentActivity) : () -> Boolean {

    override fun invoke(): Boolean {
        AppBootstrap.logStartup()

        ScenesManager.instance.showScene(activity, 12)

        return true
    }
}
