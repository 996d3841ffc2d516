package app.common.view.ext.ui.util

import android.view.View

/** Shows [view] (the splash ad's image once the ad is shown). */
fun updateVisibility(view: View) {
    view.visibility = View.VISIBLE
}
