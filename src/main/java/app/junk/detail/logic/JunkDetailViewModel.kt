/*
 * Holds the junk groups and turns them into a flat list of groups and visible children for the UI,
 * plus the total size of checked children. Callers change the flags on groups or children and then
 * call refresh to publish both LiveData values.
 */
package app.junk.detail.logic

import androidx.lifecycle.MutableLiveData
import app.core.values.MediaItem
import app.model.bundle.SceneGroup
import app.ui.base.mvvm.BaseStateViewModel
import support.markers.InlineMarker

class JunkDetailViewModel : BaseStateViewModel() {
    /**
     * The list is created on first access and exposed read-only through tasks.
     */
    private val tasksLazy: Lazy<MutableList<SceneGroup>> = lazy { mutableListOf() }
    val tasks: List<SceneGroup> by tasksLazy
    val items = MutableLiveData<List<Any>>()
    val totalSize = MutableLiveData<Long>()
    /**
     * Folds from 0, so an empty list gives 0.
     */
    fun sumSizes(list: List<MediaItem>): Long {
        return list.fold(0L) { acc, item -> acc + item.size }
    }


    /**
     * Example: group A is expanded with children of 100 (checked) and 50 (unchecked), and group B
     * is collapsed with a checked child of 30. This gives items [A, a1, a2, B] and a total of 130.
     */
    fun refresh() {
        val list = ArrayList<Any>()
        var totalSelectSize = 0L
        tasks.forEach { config ->
            list.add(config)
            config.sceneItems?.let {
                if (config.visible) {
                    list.addAll(it)
                }
                // Checked children count toward the total even when their group is collapsed.
                it.forEach { item ->
                    if (item.enabled) {
                        totalSelectSize += item.source.size
                    }
                }
            }
        }
        // LiveData.value must be set on the main thread.
        items.value = list
        totalSize.value = totalSelectSize
    }

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            InlineMarker.decode(byteArrayOf(), 44)
        }
    }

}
