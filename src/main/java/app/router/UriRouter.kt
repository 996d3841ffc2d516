/*
 * Tries to open a URI string in another activity, logging each step, and hands any URI it did not
 * open to a fallback consumer. openUri parses the string and leaves URIs whose scheme matches
 * either of two decoded values unopened. For other URIs it builds an intent with two categories
 * and starts it. It reports the outcome as an integer status.
 */
package app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.AppComponentRegistry as AppComponents
import app.base.kit.core.util.log.Logger
import io.reactivex.rxjava3.functions.Consumer

class UriRouter(val fallback: Consumer<Uri>) {
    fun isHttpUri(uri: Uri?): Boolean {
        return uri != null && (uri.scheme.equals(app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),114),ignoreCase = true) || uri.scheme.equals(app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),251),ignoreCase = true))
    }

    /**
     * Looked up from the app component on every access, not cached.
     */
    val context: Context
        get() {
            val appComponent = AppComponents.baseAppComponent
            return appComponent.context()
        }

    val logger: Logger.Reporter
        get() = Logger.create(guard.strings.ByteStringDecoder.resolve(byteArrayOf(),92))

    // Returns 0 when an activity was started, 1 when the uri was not opened, 2 when starting failed;
    // on any non-zero result the uri is handed to the fallback.
    fun openUri(uriString: String): Int {
        val uri: Uri
        var status = 1
        // Empty input returns 1 without calling the fallback, since no Uri exists yet.
        if (uriString.length == 0) {
            return status
        }
        // A parse failure is logged and also returns 1 without a fallback call.
        try {
            uri = Uri.parse(uriString)
        } catch (ex: Exception) {
            logger.error(guard.strings.ByteStringDecoder.resolve(byteArrayOf(),4) + uriString)
            return status
        }
        logger.info(guard.strings.ByteStringDecoder.resolve(byteArrayOf(),185) + uriString)
        // A matching scheme keeps status 1 and the URI goes to the fallback. A null scheme matches
        // neither value, so it goes on to startActivity.
        if (!uri.scheme.equals(guard.strings.ByteStringDecoder.resolve(byteArrayOf(),101),ignoreCase = true) && !uri.scheme.equals(guard.strings.ByteStringDecoder.resolve(byteArrayOf(),102),ignoreCase = true)) {
            val context = context
            val intent = Intent(guard.strings.ByteStringDecoder.resolve(byteArrayOf(),213))
            // Starting an activity from a non-Activity context needs the new-task flag, or
            // startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(guard.strings.ByteStringDecoder.resolve(byteArrayOf(),246))
            intent.addCategory(app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),198))
            intent.data = uri
            try {
                context.startActivity(intent)
                status = 0
            } catch (ex: Exception) {
                logger.warning(guard.strings.ByteStringDecoder.resolve(byteArrayOf(),238) + uriString)
                status = 2
            }
        }
        if (status != 0) {
            fallback.accept(uri)
        }
        return status
    }
}
