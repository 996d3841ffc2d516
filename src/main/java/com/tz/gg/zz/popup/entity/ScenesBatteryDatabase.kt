/*
 * Room database at version 2 with a single entity, TimeSlotKey, that exposes ShortcutDao for its
 * queries. buildDatabase opens the file named by a helper-built string and registers a migration
 * from version 1. The migration runs three SQL statements when an older file is opened.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ad.unlock.dialog.ShortcutDao
import app.ad.unlock.dialog.TimeSlotKey

@Database(entities = [TimeSlotKey::class], version = 2, exportSchema = false)
abstract class ScenesBatteryDatabase: RoomDatabase() {

    companion object {

        private var instance: ScenesBatteryDatabase? = null

        /**
         * Runs once when a version-1 file is opened, executing the three statements in order; Room
         * then checks the result against the TimeSlotKey schema.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 28))
                database.execSQL(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 160))
                database.execSQL(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 29))
            }
        }

        init {
            // Evaluated on class initialization; the result is not used
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 26)
        }

        /**
         * Each call builds a new database object; with no fallback set, a version-1 file could not
         * open without MIGRATION_1_2.
         */
        fun buildDatabase(context: Context): ScenesBatteryDatabase {
            return Room.databaseBuilder(
                context,
                ScenesBatteryDatabase::class.java,
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 223))
                .addMigrations(MIGRATION_1_2)
                .build()
        }
    }

    abstract fun getDao(): ShortcutDao
}
