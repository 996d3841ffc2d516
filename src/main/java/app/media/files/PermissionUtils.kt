/*
 * Reports whether the app can read one specific content URI. Below Android 11 it always answers
 * true. From Android 11 on it needs a persisted read grant whose URI string equals a decoded
 * value. resultCallback is an optional Boolean callback shared through the object.
 */
package app.media.files

import android.content.Context
import android.content.UriPermission
import android.os.Build
import app.crypto.base64.StringDecoder

object PermissionUtils {
    @JvmField
    var resultCallback: ((Boolean) -> Unit)? = null

    @JvmStatic
    fun isAndroid11Plus(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    @JvmStatic
    fun hasPersistedUriPermission(context: Context): Boolean {
        if (isAndroid11Plus()) {
            try {
                val persistedUriPermissions = context.contentResolver.persistedUriPermissions
                for (uriPermission: UriPermission in persistedUriPermissions) {
                    // The match is exact string equality, so a URI that differs in encoding or
                    // trailing segments does not count.
                    if (uriPermission.isReadPermission && (uriPermission.uri.toString() == StringDecoder.decode(byteArrayOf(),102))) {
                        return true
                    }
                }
            } catch (e: Exception) {
                // Any exception while reading grants is printed and treated as no permission.
                e.printStackTrace()
            }

            return false
        }

        // Below Android 11 no grant is checked.
        return true
    }
}
