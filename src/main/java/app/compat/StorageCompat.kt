package app.compat

import android.os.Build

/** Storage differences between Android versions. */
object StorageCompat {

    /** From Android 10 (scoped storage) saved pictures go below Pictures/ through MediaStore. */
    @JvmStatic
    fun usePicturesDirectory(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
