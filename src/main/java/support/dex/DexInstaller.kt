package support.dex

import android.content.Context

/** Installs the app's secondary dex files; a host that runs from one class path has none, so nothing is done. */
object DexInstaller {
    @JvmStatic
    fun install(context: Context) {
    }
}
