package app.list.delegate

import androidx.recyclerview.widget.RecyclerView
import app.widget.pin.model.ReferenceTriple
import com.drakeet.multitype.ItemViewBinder

/** The list binder of the ad slots placed between a feed's items. */
abstract class AdPoolManager : ItemViewBinder<ReferenceTriple, RecyclerView.ViewHolder>()
