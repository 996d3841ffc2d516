/*
 * Storage operations behind the repository: insert, delete by id, observable LiveData queries and
 * a plain list snapshot.
 */
package app.track.dao

import androidx.lifecycle.LiveData
import recycled.entity.RecycledItem

interface RecycledDao {
    fun insert(item: RecycledItem): Long

    fun queryByFilter(filter: String): LiveData<List<RecycledItem>>

    fun queryAll(): LiveData<List<RecycledItem>>

    fun getAllSnapshot(): List<RecycledItem>

    fun deleteById(id: Long)
}
