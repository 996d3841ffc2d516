/*
 * A Room row of the kvlite table, keyed by key, holding text, two numbers and two timestamps.
 */
package app.cache.kvlite.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kvlite")
data class KvEntity(
    @PrimaryKey
    val key:String,
    var text:String?=null,
    var int1:Int=0,
    var int2:Long=0L,
    var createdAt:Long=0L,
    var updatedAt:Long=0L,
)
