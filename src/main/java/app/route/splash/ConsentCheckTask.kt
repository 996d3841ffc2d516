package app.route.splash

import app.binding.AppInitializer
import app.route.store.AppInitHelper
import app.guide.ui.MenuItemRegistry
import androidx.fragment.app.FragmentActivity

/**
 * A task that can be called as a function. It runs AppInitHelper.initSdk, then opens
 * MenuItemRegistry entry 10 on the activity only when AppInitializer's flag is off, and always
 * returns true.
 */
class ConsentCheckTask(private val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        AppInitHelper.initSdk()
        if (!AppInitializer.isFlagEnabled()) {
            MenuItemRegistry.getInstance().open(
                activity,
                10
            )
        }
        return true
    }
}
