package app.core.util.view.ext.visibility

import android.view.View

/** Hides this view and takes it out of the layout (View.GONE). Declared nowhere in the first commit: written for its one caller, SwipeRefreshLoadingStateLayout. */
fun View.gone() {
    visibility = View.GONE
}
