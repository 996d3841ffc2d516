/*
 * Callback that receives the clicked item together with the view that was clicked.
 */
package app.feed.model

import android.view.View

interface ViewClickListener {
    fun onClick(item: BaseItem2, view: View)
}
