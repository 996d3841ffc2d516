package app.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    /** Currently bound item — set by each adapter when it binds the holder. */
    var item: Any? = null
}
