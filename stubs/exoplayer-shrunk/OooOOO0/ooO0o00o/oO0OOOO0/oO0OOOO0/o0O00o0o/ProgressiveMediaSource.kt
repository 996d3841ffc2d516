// Stand-in for the video player library's ProgressiveMediaSource under its shrunk name (see ../Player.kt): it holds the
// address and the factories; nothing loads it.
package OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.o0O00o0o

import android.net.Uri

class oooooOOO_2(
    val uri: Uri,
    val dataSourceFactory: Any,
    val extractorsFactory: Any,
    val loadErrorHandlingPolicy: Any,
    val customCacheKey: String?,
    val continueLoadingCheckIntervalBytes: Int,
    val tag: Any?,
    val extra: Any?
)
