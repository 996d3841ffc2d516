/*
 * Builds the single Room database over the recycled-item table on first access, using the
 * application context, and exposes its DAO.
 */
package com.vellafen.gallery.datebase

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.di.AppComponentRegistry
import app.track.dao.RecycledDao
import recycled.entity.RecycledItem as RecycledTable
import oOoOOOo.oo0O0OoO.o000ooO0

/**
 * 数据库类,创建数据表
 */

@Database(entities = [RecycledTable::class],version = CN.version)
abstract class GalleryDataBase :RoomDatabase() {
    abstract fun galleryDao():RecycledDao

    companion object{
        val databaseLazy : Lazy<GalleryDataBase> = lazy {
            val builder = Room.databaseBuilder(AppComponentRegistry.baseAppComponent.application().applicationContext,GalleryDataBase::class.java,
                o000ooO0.oO0oOOOo(byteArrayOf(), 138)
            )
            // Queries may run on the main thread, so callers are not forced onto a background
            // thread.
            builder.allowMainThreadQueries()
            // When the schema version changes without a migration, the tables are dropped and
            // recreated, losing stored rows.
            builder.fallbackToDestructiveMigration()
            builder.build()
        }

        fun getInstance(): GalleryDataBase = databaseLazy.value

        init {
            // 解码结果未被使用
            o000ooO0.oO0oOOOo(byteArrayOf(), 77)
        }
    }
}
