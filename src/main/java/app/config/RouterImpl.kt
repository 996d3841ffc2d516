/*
 * Implements IntentHandler by forwarding an incoming intent's data URI to MainActivity and by
 * reporting whether the PageFragment companion's instance has loaded content. checkIntent also
 * stores the current time in preferences under a decoded key before answering.
 */
package app.config

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.main.MainActivity
import java.util.Date
import app.core.prefs.AppPreferences
import app.ui.pages.PageFragment
import app.cache3.IntentHandler
import support.text.StringDecoder

class RouterImpl(
) : IntentHandler {

    override fun dispatchIntent(
        context: Context,
        intent: Intent?,
    ): Int {
        // A new explicit intent is built, so only the data URI carries over, while the incoming
        // action, extras and flags are dropped.
        val target = Intent(context, MainActivity::class.java)
        if (intent != null) {
            val data: Uri? = intent.getData()
            if (data != null) target.setData(data)
        }
        context.startActivity(target)
        return 0
    }

    override fun checkIntent(
        context: Context,
        intent: Intent?,
    ): Int {
        val pageFragment: PageFragment.Companion = PageFragment.Companion
        // An empty instance returns 1 before the timestamp write, so the stored time is not
        // updated on this path.
        if (pageFragment.getInstance().isEmpty()) return 1
        val isLoades: Boolean = pageFragment.getInstance().isLoaded()
        AppPreferences.getInstance().kv.encode(StringDecoder.decode(byteArrayOf(), 214), Date().getTime())
        // 0 when content is already loaded, 1 otherwise
        return if (isLoades) 0 else 1
    }
}
