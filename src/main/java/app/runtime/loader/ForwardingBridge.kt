package app.runtime.loader

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import app.base.AppComponentHolder

/**
 * What runs once the user has agreed to the terms: [init] marks the app ready, [isReady] says whether it is. The
 * wallpaper calls check whether the app's own live wallpaper is the current one and open the system's chooser.
 */
object ForwardingBridge {
    @Volatile
    private var ready = false

    @JvmStatic
    fun init() {
        ready = true
    }

    @JvmStatic
    fun onConfirmed() = init()

    @JvmStatic
    fun isReady(): Boolean = ready

    @JvmStatic
    fun isWallpaperSet(): Boolean {
        val context = AppComponentHolder.appComponent?.application ?: return false
        return WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName
    }

    @JvmStatic
    fun setWallpaper(context: Context) {
        val intent = Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
