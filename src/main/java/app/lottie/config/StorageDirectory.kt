package app.lottie.config

import android.content.Context
import java.io.File

/**
 * Returns a directory named after the app inside the first external media directory,
 * creating it if needed, or the app's files directory when that one is unavailable.
 */
fun Context.getAppDirectory(): File {
    val appContext = applicationContext
    val appDirectory = externalMediaDirs.firstOrNull()?.let { outputDirectory ->
        val resources = appContext.resources
        val appName = resources.getString(R.string.app_name)
        File(outputDirectory, appName).apply { mkdirs() }
    }
    return if ((appDirectory != null) && appDirectory.exists())
        appDirectory else appContext.filesDir
}
