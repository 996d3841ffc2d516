package app.context

import android.content.Context

/** The application context, for code that has none at hand. */
object AppContextProvider {

    @JvmStatic
    fun getContext(): Context = AppContext.getContext()
}
