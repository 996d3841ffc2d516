package app.widget.shape.builder

import android.app.Application

/** The application that the shape builders read their display density from, kept once it is found. */
object AppHolder {
    @JvmStatic
    var application: Application? = null
}
