/*
 * Writes a non-empty cacheKey into PlatformAd's cache file for isAd, and returns false for a null
 * or empty key.
 */
package ad.feed.interaction

import app.media.files.FileUtil

fun checkHistoryWrite(cacheKey: String?, file: PlatformAd, isAd: String): Boolean {
    return if (!cacheKey.isNullOrEmpty()) {
        FileUtil.writeText(PlatformAd.getCacheFile(file, isAd).path, cacheKey)
    } else {
        false
    }
}
