/*
 * Handles broadcasts whose action strings are built from the application's package name, and
 * routes each one to service calls, event dispatches, menu setup or task reordering. onReceive
 * compares the intent action against the companion's action fields. The reset, sync and extra
 * actions end in setUpComponent, while launch and check-task end in bringToFront. bringToFront
 * returns early when the app is already in the foreground. Otherwise it looks through the running
 * tasks for one topped by this package and moves it forward, or navigates through ARouter when
 * none is found.
 */
package app.receiver2

import app.base.AppComponentHolder
import app.binding.EventDispatcher
import app.crash.LogUtil
import app.crash.ProcessUtils
import app.guide.ui.MenuItemRegistry
import app.caton.scenes.OneKeySpeedScenes
import app.shell.traffic.LogWriter
import app.shell.traffic.callServiceMethod
import app.text.Strings
import app.util.builders.DecodeHelper
import app.util.bytes2.StringHelper
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter

class AppActionReceiver : BroadcastReceiver() {

    /**
     * Each action value is the package name with a decoded suffix appended, computed once when the
     * companion is first loaded, so the strings matched in onReceive depend on the installed
     * package name.
     */
    companion object {
        @JvmField
        val packageName: String = AppComponentHolder.baseAppComponent.application.packageName

        @JvmField
        val actionLaunch: String = DecodeHelper.appendDecoded(
            byteArrayOf(),
            155,
            DecodeHelper.builderOf(packageName)
        )

        @JvmField
        val actionCheckTask: String = DecodeHelper.appendDecoded(
            byteArrayOf(),
            240,
            DecodeHelper.builderOf(packageName)
        )

        @JvmField
        val actionReset: String = DecodeHelper.appendDecoded(
            byteArrayOf(),
            65,
            DecodeHelper.builderOf(packageName)
        )

        @JvmField
        val actionSync: String = DecodeHelper.appendDecoded(
            byteArrayOf(),
            195,
            DecodeHelper.builderOf(packageName)
        )

        @JvmField
        val actionLog: String = DecodeHelper.appendDecoded(
            byteArrayOf(),
            9,
            DecodeHelper.builderOf(packageName)
        )

        @JvmField
        val actionExtra: String = DecodeHelper.appendDecoded(
            byteArrayOf(),
            105,
            DecodeHelper.builderOf(packageName)
        )

        init {
            Strings.decode(byteArrayOf(), 209)
        }
    }

    @Suppress("DEPRECATION")
    fun bringToFront() {
        val isAppRunning = ProcessUtils.isAppForeground()
        // The foreground flag is logged before any decision, so the log shows why the method
        // returned early or went on.
        LogWriter.logInfo(
            StringHelper.decode(byteArrayOf(), 212),
            Strings.decode(byteArrayOf(), 28) + isAppRunning
        )
        if (isAppRunning) {
            return
        }
        val taskAdded = if (!ProcessUtils.isAppForeground()) {
            val pkgName: String? = AppComponentHolder.baseAppComponent.application.packageName
            if (pkgName == null) {
                false
            } else {
                // def stays at -1 until a task topped by this package is seen, so -1 after the
                // search means no matching task.
                var def = -1
                val activityManager = ProcessUtils.getActivityManager()
                // Up to 100 running tasks are scanned in order, and the search stops at the first
                // one whose top activity belongs to this package.
                activityManager.getRunningTasks(100).firstOrNull { task ->
                    // A task without a top activity ends the search with no task id
                    val sp = task.topActivity?.packageName ?: return@firstOrNull true
                    LogUtil.logError(
                        Strings.decode(byteArrayOf(), 136),
                        Strings.decode(byteArrayOf(), 117) + sp
                    )
                    if (sp == pkgName) {
                        // From Android Q on, taskId is read; older versions read the id field
                        // instead, and either value is what moveTaskToFront expects.
                        def = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            task.taskId
                        } else {
                            task.id
                        }
                    }
                    sp == pkgName
                }
                LogUtil.logError(
                    Strings.decode(byteArrayOf(), 97),
                    StringHelper.decode(byteArrayOf(), 253) + def
                )
                // For example, if the matching task has id 42, def is 42, that task is moved to
                // the front with home behind it, and taskAdded is true; with no match, def is
                // still -1 and taskAdded is false.
                if (def == -1) {
                    false
                } else {
                    activityManager.moveTaskToFront(def, ActivityManager.MOVE_TASK_WITH_HOME)
                    true
                }
            }
        } else {
            false
        }
        LogWriter.logInfo(
            Strings.decode(byteArrayOf(), 208),
            StringHelper.decode(byteArrayOf(), 44) + taskAdded
        )
        // When no existing task could be brought forward, an ARouter route is opened instead, so
        // the app still comes up.
        if (!taskAdded) {
            ARouter.getInstance().build(Strings.decode(byteArrayOf(), 14)).navigation()
        }
    }

    /**
     * Registers a new OneKeySpeedScenes under key 27, asks the registry to show that key using the
     * application, then dispatches an event; the reset, sync and extra actions call this.
     */
    fun setUpComponent() {
        MenuItemRegistry.instance.register(27, OneKeySpeedScenes())
        MenuItemRegistry.instance.show(
            AppComponentHolder.baseAppComponent.application,
            27
        )
        EventDispatcher.dispatch(Strings.decode(byteArrayOf(), 197))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a null action does nothing, and an action matching no branch is only
        // logged.
        intent?.action?.let { soar ->
            LogWriter.logInfo(
                StringHelper.decode(byteArrayOf(), 111),
                StringHelper.decode(byteArrayOf(), 25) + soar
            )
            when (soar) {
                actionReset -> {
                    // context!! throws if the broadcast arrives with a null context, so this
                    // branch and the launch branch both need a non-null one.
                    context!!.callServiceMethod()
                    EventDispatcher.dispatch(StringHelper.decode(byteArrayOf(), 250))
                    setUpComponent()
                }

                actionSync -> {
                    EventDispatcher.dispatch(StringHelper.decode(byteArrayOf(), 136))
                    setUpComponent()
                }

                actionLaunch -> {
                    context!!.callServiceMethod()
                    EventDispatcher.dispatch(StringHelper.decode(byteArrayOf(), 80))
                    bringToFront()
                }

                actionCheckTask -> {
                    bringToFront()
                }

                actionLog -> {
                    EventDispatcher.dispatch(StringHelper.decode(byteArrayOf(), 160))
                }

                // Builds a parameter map from a decoded value, stores that same value under a
                // second decoded key, and reports the map through the dispatcher before
                // dispatching an event and setting up the menu component.
                actionExtra -> {
                    val value = StringHelper.decode(byteArrayOf(), 32)
                    val params = DecodeHelper.paramsOf(byteArrayOf(), 46, value)
                    params.put(StringHelper.decode(byteArrayOf(), 111), value)
                    val dispatcher = EventDispatcher
                    DecodeHelper.reportWithParams(byteArrayOf(), 192, dispatcher, params)
                    dispatcher.dispatch(Strings.decode(byteArrayOf(), 76))
                    setUpComponent()
                }
            }
        }
    }
}
