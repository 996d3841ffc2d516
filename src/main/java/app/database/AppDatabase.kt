package app.database

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.AppComponentHolder
import app.catalog.lookup.ItemFinder
import app.catalog.lookup.ItemLookup

/**
 * The junk-rule database: the rows that say which folders of an installed app hold its junk
 * ([junkDbDao]) and the rules' version ([junkVersionDao]). Its Room implementation is the first
 * commit's AppDatabase_Impl.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun junkDbDao(): ItemLookup

    abstract fun junkVersionDao(): ItemFinder

    companion object {
        private val database by lazy {
            Room.databaseBuilder(AppComponentHolder.application, AppDatabase::class.java, "junk-db").build()
        }

        fun getInstance(): AppDatabase = database
    }
}
