/*
 * Collects junk items by running two silent scans through JunkClient, one with a PackageCleaner
 * and one with an AllPackagesCleaner, then flattens the children of each returned group into one
 * list stored on the view model.
 */
package app.junk.viewmodel

import app.cache.clean.task.AllPackagesCleaner
import app.cache.clean.task.PackageCleaner
import app.data.Group2
import app.data.MediaItem2
import app.data.TriConsumer
import app.junk.client.JunkClient
import app.junk.exec.JunkExecutor

class JunkLoadCoroutine(private val viewModel: ItemListViewModel) {
    suspend fun load(): Boolean {
        val list = ArrayList<MediaItem2>()
        // Both start as empty groups, so if a scan callback never assigns one, the flattening
        // below still has a group to read.
        var pkgCacheGroup = Group2()
        var otherTypeGroup = Group2()

        JunkClient.instance.silentScan(
            JunkExecutor(JunkExecutor.Builder().apply {
                setLimit(1)
                setFiles(arrayListOf(PackageCleaner()))
                listener = null
            }), TriConsumer { _, _, group -> pkgCacheGroup = group }, null
        )

        JunkClient.instance.silentScan(
            JunkExecutor(JunkExecutor.Builder().apply {
                setLimit(16)
                setFiles(arrayListOf(AllPackagesCleaner()))
                listener = null
            }), TriConsumer { _, _, group -> otherTypeGroup = group }, null
        )

        // Package-cache children enter the list before those from the second scan, and
        // viewModel.items keeps that order.
        pkgCacheGroup.items?.forEach { item2 ->
            item2.children?.let { list.addAll(it) }
        }

        otherTypeGroup.items?.forEach { item2 ->
            item2.children?.let { list.addAll(it) }
        }

        viewModel.items = list
        return true
    }
}
