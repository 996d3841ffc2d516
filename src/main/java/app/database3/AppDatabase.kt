/*
 * Declares a Room database whose only DAO is EntryDao, plus a migration from schema version 1 to
 * 2. getInstance opens the database under a name decoded at runtime and registers that migration,
 * so Room can upgrade a version-1 file.
 */
package app.database3

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.crypto.base64.Base64KeyDecoder
import app.cache.dao.EntryDao
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

abstract class AppDatabase : RoomDatabase() {

    abstract fun getDao(): EntryDao

    companion object {

        @JvmField
        var INSTANCE: AppDatabase? = null


        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The three statements run in this order, and an exception from any execSQL call
                // stops the migration.
                database.execSQL(oO0OOOO0.oOo00OO(byteArrayOf(), 63))
                database.execSQL(oO0OOOO0.oOo00OO(byteArrayOf(), 184))
                database.execSQL(oO0OOOO0.oOo00OO(byteArrayOf(), 45))
            }
        }

        init {
            // decoded value is not used
            oO0OOOO0.oOo00OO(byteArrayOf(), 107)
        }

        /**
         * Builds a new database object on every call and never reads or sets INSTANCE, so callers
         * who want one shared instance must keep the result themselves.
         */
        fun getInstance(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java,
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 42)

            ).addMigrations(
                MIGRATION_1_2
            ).build()
        }
    }
}
