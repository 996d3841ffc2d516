/*
 * Builds the home menu's ItemLayout from five lists fetched from dataSource. Each list goes
 * through filterItems, which drops or flags entries, and then through assignItemTypes, which sets
 * each item's pageCount to dataSource.indexAt(item.type). The layout also carries a count of days
 * since the app's start time.
 */
package app.home.data2

import app.cache2.AppProxy
import app.crash.DateUtils as DayCounter
import app.gallery.state.AdsWorker as ImageSource
import app.media.info.ItemLayout
import app.model.bundle.UpdateInfo
import app.StringTable

class HomeRepository(private val dataSource: ImageSource) {

    /**
     * The method works on a new mutable copy, so the caller's list keeps all its entries, but the
     * kept items are changed in place. Null or empty input is returned unchanged.
     */
    fun <T : UpdateInfo> filterItems(data: List<T>?): List<T>? {
        if (data == null || data.isEmpty()){
            return data
        }
        val res = data.toMutableList()
        val iterator = res.iterator()
        while (iterator.hasNext()){
            val item = iterator.next()
            // An inAppCache item is kept when AppProxy.canStart() is false, and it still gets the
            // retryAllowed check below.
            if (item.inAppCache && AppProxy.canStart()){
                iterator.remove()
                continue
            } else if (item.retryAllowed){
                val days = DayCounter.daysBetween(item.updateTime)
                // For example, a daysBetween result of 0 sets cached to false, and 1 or more sets
                // it to true.
                item.cached = days >= 1
            }
        }
        return res
    }

    companion object {
        init {
            // Runs once when the class is loaded
            StringTable.preload(byteArrayOf(), 251)
        }
    }

    fun <T : UpdateInfo> assignItemTypes(data: List<T>?) {
        if (data == null || data.isEmpty()){
            return
        }
        for (item in data){
            val index = dataSource.indexAt(item.type)
            item.pageCount = index
        }
    }


    suspend fun getHomeMenuData(): ItemLayout {
        val recent = filterItems(dataSource.getRecent())
        val image = filterItems(dataSource.getImages())
        val video = filterItems(dataSource.getVideos())
        val fav = filterItems(dataSource.getFavorites())
        val trash = filterItems(dataSource.getTrashItems())

        assignItemTypes(recent)
        assignItemTypes(image)
        assignItemTypes(video)
        assignItemTypes(fav)
        assignItemTypes(trash)

        // The count stays 0 if reading the start time or counting the days throws.
        var days = 0
        try {
            val startTime = AppProxy.appInfo.getStartTime()
            val longVal = startTime
            days = DayCounter.daysBetween(longVal)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ItemLayout(recent, image, video, fav, trash, days)

    }

}
