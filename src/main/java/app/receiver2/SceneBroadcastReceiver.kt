package app.receiver2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.context.AppContextProvider

/** Takes the widgets' clicks: each of its actions brings the app to the front through its launcher intent. */
class SceneBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private val packageName: String get() = AppContextProvider.getContext().packageName

        /** A click on the memory widget. */
        @JvmStatic
        val eventAction: String get() = "$packageName.widget.EVENT"

        /** A click on the speed widget's scan button. */
        @JvmStatic
        val sceneInitAction: String get() = "$packageName.widget.SCENE_INIT"

        /** A click on the speed widget's open button. */
        @JvmStatic
        val launchAction: String get() = "$packageName.widget.LAUNCH"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        if (action != eventAction && action != sceneInitAction && action != launchAction) return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launch)
    }
}
