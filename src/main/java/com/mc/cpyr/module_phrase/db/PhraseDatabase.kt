/*
 * Defines a Room database with one entity table and exposes one lazily built instance through the
 * companion. The first read of database runs the factory, which copies a prepackaged database from
 * app assets, permits queries on the main thread and recreates the tables when no migration exists
 * for a version change. phraseDao then gives access to the queries.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.component.core.di.holder.AppHolder.baseAppComponent
import app.data.entry.Article as HistoryPhraseItem
import app.data.provider.DataProvider

@Database(entities = [HistoryPhraseItem::class], version = 1, exportSchema = false)
abstract class PhraseDatabase : RoomDatabase() {

    companion object {
        @Suppress("ClassName")
        private object DatabaseFactory : () -> PhraseDatabase {
            /**
             * The application context is used so the database does not hold on to an activity.
             */
            override fun invoke(): PhraseDatabase {
                return Room.databaseBuilder(baseAppComponent.context().applicationContext,
                        PhraseDatabase::class.java,
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 101)
                )
                        .createFromAsset(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 248))
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
            }
        }

        /**
         * The default lazy mode is synchronized, so the builder runs once even under concurrent
         * first access.
         */
        val database by lazy(DatabaseFactory)
    }

    /**
     * Room generates the implementation of this accessor.
     */
    abstract fun phraseDao(): DataProvider
}
