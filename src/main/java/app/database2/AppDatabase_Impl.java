package app.database2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.cache.kvlite.dao.KvDao;
import app.cache.kvlite.dao.KvEntity;

/**
 * The Room implementation of the kv-lite database (what Room's compiler writes for AppDatabase): version 2, one
 * table kvlite with the columns of KvEntity, and its DAO. Values are bound as arguments.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private static final String TABLE = "kvlite";
    private static final String IDENTITY = "kvlite-2";
    private volatile KvDao kvDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `kvlite` (`key` TEXT NOT NULL, `text` TEXT, "
                        + "`int1` INTEGER NOT NULL, `int2` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, "
                        + "`updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `kvlite`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY, IDENTITY);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLE);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `kvlite`");
    }

    @Override
    public KvDao kvDao() {
        if (kvDao == null) {
            synchronized (this) {
                if (kvDao == null) {
                    kvDao = new Dao(this);
                }
            }
        }
        return kvDao;
    }

    /** KvDao on the open database. */
    static final class Dao extends KvDao {
        private final AppDatabase_Impl db;

        Dao(AppDatabase_Impl db) {
            this.db = db;
        }

        private SupportSQLiteDatabase writable() {
            db.assertNotMainThread();
            return db.getOpenHelper().getWritableDatabase();
        }

        private static ContentValues values(KvEntity entity) {
            ContentValues values = new ContentValues();
            values.put("key", entity.getKey());
            values.put("text", entity.getText());
            values.put("int1", entity.getInt1());
            values.put("int2", entity.getInt2());
            values.put("createdAt", entity.getCreatedAt());
            values.put("updatedAt", entity.getUpdatedAt());
            return values;
        }

        @Override
        public int delete(KvEntity kvEntity) {
            return writable().delete(TABLE, "`key` = ?", new Object[]{kvEntity.getKey()});
        }

        @Override
        public void update(KvEntity entity) {
            writable().update(TABLE, SQLiteDatabase.CONFLICT_ABORT, values(entity), "`key` = ?",
                    new Object[]{entity.getKey()});
        }

        @Override
        public void insert(KvEntity entity) {
            writable().insert(TABLE, SQLiteDatabase.CONFLICT_ABORT, values(entity));
        }

        @Override
        public KvEntity findByKey(String key) {
            try (Cursor cursor = writable().query("select * from kvlite where `key` = ?", new Object[]{key})) {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                int text = cursor.getColumnIndexOrThrow("text");
                return new KvEntity(cursor.getString(cursor.getColumnIndexOrThrow("key")),
                        cursor.isNull(text) ? null : cursor.getString(text),
                        cursor.getInt(cursor.getColumnIndexOrThrow("int1")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("int2")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("createdAt")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("updatedAt")));
            }
        }
    }
}
