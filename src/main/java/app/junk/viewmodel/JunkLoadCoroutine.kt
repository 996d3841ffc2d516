package app.junk.viewmodel

import app.cache.clean.task.AllPackagesCleaner
import app.cache.clean.task.PackageCleaner
import app.data.Group2
import app.data.MediaItem2
import app.junk.client.JunkClient
import app.junk.exec.JunkExecutor

class JunkLoadCoroutine(private val viewModel: ItemListViewModel) {
    suspend fun load(): Boolean {
        val list = ArrayList<MediaItem2>()
        var pkgCacheGroup = Group2()
        var otherTypeGroup = Group2()

        JunkClient.getInstance().scan(
            JunkExecutor(JunkExecutor.Builder().apply {
                setIntervalSize(1)
                setTaskList(arrayListOf(PackageCleaner()))
                callback = null
            })
        ) { pkgCacheGroup = it }

        JunkClient.getInstance().scan(
            JunkExecutor(JunkExecutor.Builder().apply {
                setIntervalSize(16)
                setTaskList(arrayListOf(AllPackagesCleaner()))
                callback = null
            })
        ) { otherTypeGroup = it }

        pkgCacheGroup.items?.forEach { item2 ->
            item2.children?.let { list.addAll(it) }
        }

        otherTypeGroup.items?.forEach { item2 ->
            item2.children?.let { list.addAll(it) }
        }

        viewModel.setItems(list)
        return true
    }
}
