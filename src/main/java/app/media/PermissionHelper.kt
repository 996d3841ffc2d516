/*
 * Decides whether the reader may go on to stored content and reports the answer through a
 * callback. requestAccess first checks AppProxy and a stored flag, then falls back to
 * hasPersistedAccess. On Android 11 and later, that method scans the app's persisted URI grants
 * for a readable one matching a decoded URI string. Without access, requestAccess routes through
 * ARouter to a decoded path, passing the title.
 */
package app.media

import android.content.ContentResolver
import android.content.Context
import android.content.UriPermission
import android.os.Build
import app.cache2.AppProxy
import app.common.prefs.store.SafePrefs
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.EncodedStringResolver
import support.text.StringDecoder

object PermissionHelper {
    fun requestAccess(
        context: Context,
        reader_title: String,
        callback: (Boolean) -> Unit,
    ) {
        // Access is granted outright only when AppProxy.canStart() is true and the stored flag,
        // which defaults to false, is set.
        if (!AppProxy.canStart() || !SafePrefs.getBoolean(StringDecoder.decode(byteArrayOf(), 30), false)) {
            if (hasPersistedAccess(context)) {
                callback(true)
            } else {
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 17))
                    .withString(StringDecoder.decode(byteArrayOf(), 66), reader_title)
                    .navigation()
                // False is reported as soon as navigation is requested, not after the opened
                // screen returns.
                callback(false)
            }
        } else {
            callback(true)
        }
    }

    fun isScopedStorage(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    // 判断永久访问权限
    fun hasPersistedAccess(context: Context): Boolean {
        // Below API 30, persisted access is assumed without any check.
        if (!isScopedStorage()) return true
        try {
            val resolver: ContentResolver = context.getContentResolver()
            for (permission: UriPermission in resolver.getPersistedUriPermissions()) {
                if (permission.isReadPermission) {
                    if (permission.uri.toString() == EncodedStringResolver.resolve(byteArrayOf(), 157)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during the scan is printed and ends in false.
            e.printStackTrace()
        }
        return false
    }
}
