/*
 * Declares suspend queries for images, videos, trash items, favorites (possibly null) and recent
 * items, plus indexAt and two Boolean-returning updates, updateSelection and deleteItems, that
 * take UpdateInfo lists.
 */
package app.gallery.state

import app.model.bundle.AdBase as ExtendedUpdateInfo
import app.model.bundle.OptionsParcel
import app.model.bundle.UpdateInfo

interface AdsWorker {
    fun indexAt(index: Int): Int
    suspend fun getImages(): List<OptionsParcel>
    suspend fun getVideos(): List<OptionsParcel>
    suspend fun getTrashItems(): List<ExtendedUpdateInfo>
    suspend fun getFavorites(): List<UpdateInfo>?
    suspend fun getRecent(): List<UpdateInfo>
    suspend fun updateSelection(paths: List<UpdateInfo>): Boolean
    suspend fun deleteItems(items: List<UpdateInfo>): Boolean
}
