package com.core.utils.android.launcher

import android.content.Context
import android.content.Intent

/** Starts the app's own launcher page. */
object ActionLauncher {
    @JvmStatic
    fun launch(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
