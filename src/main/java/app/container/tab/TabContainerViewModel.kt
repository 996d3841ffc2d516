package app.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.data.Tagged
import app.ui.pages.PageFragment

/**
 * The activity-wide model that BaseTabFragment asks for a tab's content (written from its caller: the first commit
 * declares no class of this name). A tab's page comes from the page provider the app registers on
 * [PageFragment]; with none registered the result carries code 1 and the text the tab shows in its place.
 */
class TabContainerViewModel : ViewModel() {

    suspend fun loadTab(activity: FragmentActivity, tabId: String): Tagged<Fragment> {
        val page = PageFragment.instance.createPage(0, tabId)
        return if (page != null) Tagged(0, tabId, page) else Tagged(1, "No page for tab $tabId")
    }
}
