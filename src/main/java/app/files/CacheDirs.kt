/*
 * Builds per-package cache directory paths under the directory from FileUtils2.getCacheDirectory
 * and creates each directory on disk before returning its path. Both getters recompute the path on
 * every access and keep no state between calls.
 */
package app.files

import app.cache2.AppProxy
import java.io.File

internal object CacheDirs {
    @JvmStatic
    val internalDir: String
        get() {
            val packageName: String = AppProxy.appInfo.packageName
            val dir: String = FileUtils2.getCacheDirectory()
            // When the cache directory is empty, dir2 is empty. Otherwise the builder holds dir, a
            // separator, the package name and a trailing separator before the helper call; for
            // example, "/cache" and "com.x" give "/cache/com.x/".
            val dir2: String = (if (dir.isNotEmpty()) oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(
                byteArrayOf(), 237,
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o00O0O0O(dir).append(File.separatorChar)
                    .append(packageName).append(File.separatorChar)
            ) else "")
            // mkdirs runs only for a missing path, and its result is ignored, so a path is still
            // returned when creation fails.
            File(dir2).also { if (!it.exists()) it.mkdirs() }
            return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(
                byteArrayOf(), 246,
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o00O0O0O(dir2)
            )
        }

    @JvmStatic
    val externalDir: String
        get() {
            val packageName: String = AppProxy.appInfo.packageName
            val dir: String = FileUtils2.getCacheDirectory()
            // Unlike internalDir, the path passes through a different helper and gets no trailing
            // separator.
            val dir2: String = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(
                byteArrayOf(), 195,
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o00O0O0O(
                    (if (dir.isNotEmpty()) "$dir${File.separatorChar}$packageName" else "")
                )
            )
            File(dir2).also { if (!it.exists()) it.mkdirs() }
            return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(
                byteArrayOf(), 205,
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o00O0O0O(dir2)
            )
        }
}
