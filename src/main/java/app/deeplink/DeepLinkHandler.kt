/*
 * Decides whether a url string is opened by an external activity through an implicit intent or
 * handed back to the caller's callback, and reports which one by a status code. openUrl parses and
 * logs the url, then compares its scheme with two values that stay in-app. Any other scheme
 * becomes the data of an intent started from the shared context. The callback receives the parsed
 * uri only when no external activity was started.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.AppComponentHolder
import app.log3.LogManager
import oOO0oOOo.oO0OOOO0.oO0OOOO0.OooOOO0.oOoOo0

class DeepLinkHandler(@JvmField val callback: oOoOo0<Uri>) {
    /**
     * This is read again on every access. When it is not an Activity, openUrl adds
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a non-Activity
     * context.
     */
    val context: Context get() = AppComponentHolder.baseAppComponent.application
    /**
     * This getter looks the logger up again on each use.
     */
    val logger get() = LogManager.getLogger(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 5))

    // Returns 0 when an external activity opened the uri. Otherwise the callback receives it:
    // 1 when the scheme is one of the two handled here, 2 when no activity could open it.
    fun openUrl(url: String): Int {
        var status = 1
        // An empty url returns 1 before any uri exists, so the callback is not invoked even though
        // the status is 1.
        if (url.isEmpty()) return status
        // A parse failure logs the raw url and returns 1, again without calling the callback.
        val uri = try { Uri.parse(url) } catch (ignored: Exception) {
            logger.error(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 95) + url)
            return status
        }
        logger.info(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 84) + url)
        // Both comparisons ignore case, so upper-case forms of the two in-app schemes also skip
        // the intent branch.
        if (!uri.scheme.equals(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 41), ignoreCase = true) &&
            !uri.scheme.equals(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 24), ignoreCase = true)) {
            val context = context
            val intent = Intent(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 7))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 87))
            intent.addCategory(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 116))
            intent.data = uri
            // Status is set to 0 before the start, so a successful start keeps 0. The catch
            // overwrites it with 2 when no activity can handle the intent.
            status = 0
            try { context.startActivity(intent) } catch (e: Exception) {
                logger.warn(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 200) + url)
                status = 2
            }
        }
        // This runs for status 1 (in-app scheme) or 2 (start failed), never after a successful
        // external start.
        if (status != 0) callback.accept(uri)
        return status
    }
}
