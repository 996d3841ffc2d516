/*
 * Launches the tapped guide entry from a list row, using the container's context.
 */
package app.recommend.ui

import android.view.View
import app.ui.base.BaseListAdapter
import com.vellafen.module.viewContainer.RecommendViewContainer
import scenes.guide.LandingGuide

internal class ContainerClickListener(
    private val container: RecommendViewContainer
) : BaseListAdapter.OnItemClickListener<LandingGuide> {
    override fun onItemClick(view: View, position: Int, item: LandingGuide) {
        // Only the item and the container's context are used; the tapped view and the position are
        // ignored.
        item.tryLaunch(container.context)
    }

}
