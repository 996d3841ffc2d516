/*
 * Forwards the application reference to and from app.media.files.ApplicationHolder, so both
 * holders share one stored value; the other members expose it to Kotlin and Java.
 */
package app.files

import android.app.Application
import android.content.Context

object ApplicationHolder {

    /** The one application holder that the start sets ([app.media.files.ApplicationHolder]). */
    var application: Application
        get() = app.media.files.ApplicationHolder.application
        set(value) {
            app.media.files.ApplicationHolder.application = value
        }

    fun getContext(): Context {
        return application
    }

    /**
     * The JvmName gives Java a context() getter, because the default getContext() would clash with
     * the method above.
     */
    @get:JvmName("context")
    val context: Context get() = application

    @JvmStatic
    val instance: ApplicationHolder get() = this
}
