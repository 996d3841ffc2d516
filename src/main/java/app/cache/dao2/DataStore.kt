/*
 * Declares a store of TrackRecord entries addressed by name and relative path; each write returns
 * a TrackRecord, while favorite, history, search and suggestion lookups take a name and limit.
 */
package app.cache.dao2

import app.data.model.TrackRecord

interface DataStore {

    fun createEmptyItem():TrackRecord

    fun updateItem(name:String,relaPath:String):TrackRecord

    fun deleteItem(name:String,relaPath:String):TrackRecord

    fun insertItem(name:String,relaPath:String):TrackRecord

    fun upsertItem(name:String,relaPath:String):TrackRecord

    fun findFavorites(name:String,limit:Int):List<String>

    fun findHistory(name:String,limit:Int):List<String>

    fun findSearches(name:String,limit:Int):List<String>

    fun findSuggestions(name:String,limit:Int):List<String>

}
