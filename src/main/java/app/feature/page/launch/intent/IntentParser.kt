package app.feature.page.launch.intent

import android.content.Intent

/** Reads a page launch's intent. */
object IntentParser {
    const val EXTRA_KEY = "page_key"

    /** The key of the page to open, empty when the intent names none. */
    @JvmStatic
    fun readKey(intent: Intent?): String = intent?.getStringExtra(EXTRA_KEY) ?: ""
}
