package app.media.files

import android.os.Environment
import java.io.File

/** Paths and copies of the media that the app saves to the gallery. */
object MediaFiles {
    /** The camera folder of the shared pictures (DCIM/Camera). */
    @get:JvmName("dcimPath")
    val dcimPath: String
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").absolutePath

    @JvmStatic
    fun getDcimPath(): String = dcimPath

    /** The last part of [path], its file name. */
    @JvmStatic
    fun getFileName(path: String): String = File(path).name

    /** Copies the file at [from] to [to], making the folders it needs; false when it cannot. */
    @JvmStatic
    fun copyFile(from: String, to: String): Boolean = try {
        val target = File(to)
        target.parentFile?.mkdirs()
        File(from).copyTo(target, overwrite = true)
        true
    } catch (e: java.io.IOException) {
        false
    }
}
