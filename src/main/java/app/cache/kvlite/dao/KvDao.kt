/*
 * Room access to the kvlite table, with insert-or-update logic built on a lookup by key that fills
 * missing timestamps and keeps a row's first creation time.
 */
package app.cache.kvlite.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class KvDao {

    @Delete
    abstract fun delete(kvEntity: KvEntity):Int

    @Update(entity = KvEntity::class)
    abstract fun update(entity: KvEntity)

    @Insert
    abstract fun insert(entity: KvEntity)

    @Query("select * from kvlite where `key` = :key")
    abstract fun findByKey(key: String):KvEntity?

    open fun upsert(entity:KvEntity):KvEntity{
        // A zero timestamp means unset, and the caller's nonzero values are kept.
        val now = System.currentTimeMillis()
        if(entity.createdAt==0L){
            entity.createdAt = now
        }
        if(entity.updatedAt==0L){
            entity.updatedAt = now
        }
        val old = findByKey(entity.key)
        if(old==null){
            insert(entity)
        }else{
            // For an existing row the stored createdAt replaces the caller's, so updates never
            // move the creation time.
            entity.createdAt = old.createdAt
            update(entity)
        }
        return entity
    }
}
