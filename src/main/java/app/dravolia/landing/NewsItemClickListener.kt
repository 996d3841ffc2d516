/*
 * Handles a click on a Scene row in a list. It sends two tracking events, one keyed by the scene
 * id and one describing the current scene's pages, and then launches the clicked Scene. The holder
 * supplies the fragment whose view model and context are used.
 */
package app.dravolia.landing

import android.view.View
import androidx.collection.ArrayMap
import app.ui.base.BaseListAdapter
import app.ui.base.mvvm.BindingFragment
import app.binding.EventDispatcher
import app.util.ByteDecoderUtil
import app.router.Scene
import support.text.TextDecoder
import scenes.ad.loading.ScenesViewModel

class NewsItemClickListener(holder: FragmentHolder) : BaseListAdapter.OnItemClickListener<Scene> {
    val holder: FragmentHolder

    init {
        this.holder = holder
    }

    override fun onItemClick(v: View, position: Int, data: Scene) {
        // The fragment is fetched at click time, so the listener uses whichever fragment the
        // holder has when the row is tapped.
        val currentFragment: BindingFragment = holder.getFragment()
        val sceneId = (currentFragment.mModel as ScenesViewModel).sceneData.sceneId
        val params = ArrayMap<String, String>()
        params[ByteDecoderUtil.decode(byteArrayOf(), 154)] = sceneId
        params[TextDecoder.decode(byteArrayOf(), 185)] = sceneId
        EventDispatcher.trackEvent(ByteDecoderUtil.decode(byteArrayOf(), 21), params)
        var pageName = ""
        val scene: Scene = (currentFragment.mModel as ScenesViewModel).currentScene
        val sceneConfig = scene.getConfig()
        val map = HashMap<String, String>()
        // Every filtered page name gets a trailing "+", so ids whose names are A and B give
        // "A+B+".
        for (id in scene.filteredIds) {
            pageName = pageName + scene.getPageName(id) + "+"
        }
        // Only landing types 201 and 202 add an entry; any other type adds none.
        when (scene.landingType) {
            201 -> {
                map[TextDecoder.decode(byteArrayOf(), 237)] = pageName
            }
            202 -> {
                map[TextDecoder.decode(byteArrayOf(), 1)] = TextDecoder.decode(byteArrayOf(), 134)
            }
        }
        map[ByteDecoderUtil.decode(byteArrayOf(), 219)] = sceneConfig.coverUrl
        // The row position indexes filteredIds, so the list rows must follow the same order as
        // filteredIds.
        map[TextDecoder.decode(byteArrayOf(), 21)] = (scene.getPageName(scene.filteredIds[position]))
        EventDispatcher.trackEvent(ByteDecoderUtil.decode(byteArrayOf(), 201), map)
        // The clicked row's Scene is launched only after both events are sent.
        data.tryLaunch(currentFragment.requireContext())
    }
}
