/*
 * Adds the int2 column with default 0, so rows from version 1 fit KvEntity's non-null Long field
 * int2.
 */
package app.cache.kvlite.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

//db改了这里处理升级：1 -> 2 为 kvlite 表新增 int2 列
class Migration1To2:Migration(1,2) {

    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE kvlite ADD COLUMN int2 INTEGER NOT NULL DEFAULT (0)")

    }
}
