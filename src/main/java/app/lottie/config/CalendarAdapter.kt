/*
 * Holds a private Gson instance that is supplied lazily through AdLogUtil.createLazy.
 */
package app.lottie.config

import app.feed.api.callback.AdLogUtil
import com.google.gson.Gson

object CalendarAdapter {
    private val gson: Gson by AdLogUtil.createLazy { Gson() }
}
