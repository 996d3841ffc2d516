package ads.view2

import android.os.Environment
import app.base.AppComponentHolder
import java.io.File

/**
 * Where the live wallpaper's video is kept: the detail screen downloads it there and the wallpaper service plays it.
 */
object PictureDirectory {
    private const val VIDEO_FILE = "live_wallpaper.mp4"

    @JvmStatic
    fun getPicturePath(): String {
        val app = AppComponentHolder.application
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: app.filesDir
        return File(dir, VIDEO_FILE).path
    }
}
