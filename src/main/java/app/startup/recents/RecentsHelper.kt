package app.startup.recents

import android.app.ActivityManager
import app.base.BaseActivity
import app.binding.AppInitializer
import app.cache2.AppProxy
import app.crypto.ParamHolder
import app.crypto.base64.StringDecoder
import concurrency.scope.IO
import kotlinx.coroutines.launch

/**
 * Applies the recent apps policy: when the current state is not kept,
 * the app tasks are put back into the recent apps list.
 */
fun applyRecentsPolicy(
    context: BaseActivity,
) {
    val firstLaunch = AppProxy.isEnabled()

    val keepRecentsState = if (!firstLaunch) {
        true
    } else {
        val remoteConfig = ParamHolder.getMessageConfig()
        if (remoteConfig != null && remoteConfig.hasAnyConfig()) {
            // Read from the parent config of the remote config
            remoteConfig.getParentConfig()?.isYxSet() ?: false
        } else {
            // No config: decided by the channel
            !(AppInitializer.channel.equals(StringDecoder.decode(byteArrayOf(), 55), ignoreCase = true))
        }
    }

    if (!keepRecentsState) {
        excludeFromRecents(context, false)
    }
}

/**
 * Control whether the app tasks are excluded from the recent apps list.
 *
 * @param context Activity used to reach the ActivityManager
 * @param exclude true to exclude from recents, false to include
 * @param applyRunnable true to run on the IO scope, false to run on the calling thread
 */
fun excludeFromRecents(context: BaseActivity, exclude: Boolean, applyRunnable: Boolean = true) {
    if (applyRunnable) {
        IO.launch {
            val activityManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 38)) as? ActivityManager
            activityManager?.appTasks?.forEach { task ->
                task.setExcludeFromRecents(exclude)
            }
        }
    } else {
        val activityManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 100)) as? ActivityManager
        activityManager?.appTasks?.forEach { task ->
            task.setExcludeFromRecents(exclude)
        }
    }
}
