/*
 * Resolves a storage folder named after the app under the first external media directory.
 */
@file:JvmName("StorageDirs")

package app.storage.util

import android.content.Context
import java.io.File
import app.R

/** 媒体目录，不可用时使用应用私有目录 */
fun getStorageDir(context: Context): File {
    val appContext = context.applicationContext
    val reDir: File? = context.externalMediaDirs.firstOrNull()?.let { dir ->
        File(
            dir,
            appContext.resources.getString(R.string.app_name)
        ).also { it.mkdirs() }
    }
    // The exists() check catches a failed mkdirs(), whose return value goes unchecked above.
    return if (reDir == null || !reDir.exists()) appContext.filesDir else reDir
}
