/*
 * Item click handler for the recommendation list that passes the tapped guide the owning section's
 * context through tryFinish.
 */
package app.cleanup.junk.view

import android.view.View
import app.guide.ui.BaseGuide
import app.ui.base.BaseListAdapter

class RecommendClickListener(val viewHolder: RecommendSection) :
    BaseListAdapter.OnItemClickListener<BaseGuide> {


    override fun onItemClick(view: View, position: Int, item: BaseGuide) {

        item.tryFinish(viewHolder.context)
    }


}
