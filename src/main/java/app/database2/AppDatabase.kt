package app.database2

import app.cache.kvlite.dao.KvDao
import app.storage.TabReselectListener

abstract class AppDatabase : TabReselectListener() {
    abstract fun kvDao(): KvDao
}
