package feed.response

import android.content.pm.ApplicationInfo
import app.media.files.ApplicationHolder

/** Shrunk name of the log switch: ooOOO00O(level) is whether detail logs are written, that is in a debuggable build. */
object oOoOOOo_2 {
    @JvmStatic
    fun ooOOO00O(level: Int): Boolean =
        level > 0 && (ApplicationHolder.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
