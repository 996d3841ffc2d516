/*
 * Room database base class that hands out the key-value DAO for queries.
 */
package app.database2

import app.cache.kvlite.dao.KvDao
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
