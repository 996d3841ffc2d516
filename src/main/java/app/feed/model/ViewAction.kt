package app.feed.model

import android.view.View

/**
 * Sealed base for actions that apply themselves to a given view.
 */
sealed class ViewAction {

    abstract fun bindView(view: View)
}
