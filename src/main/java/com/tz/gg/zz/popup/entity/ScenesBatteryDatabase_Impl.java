/*
 * Builds the Room open helper and DAO access for one database, whose one checked table has three
 * columns. Room calls createOpenHelper with a configuration. The delegate inside it then creates,
 * validates or drops the table, and on open it records the connection and starts the invalidation
 * tracker. getDao lazily creates one PageDaoImpl bound to this database and shares it across
 * threads.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.crypto.base64.StringDecoder;
import app.text.codec.EncodedStringResolver;

import app.ad.unlock.dialog.ShortcutDao;
import app.ad.unlock.dialog.PageDaoImpl;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int VERSION = 0;
    /**
     * Written only inside the lock in getDao; volatile lets the unlocked fast-path read see a
     * fully built instance.
     */
    public volatile ShortcutDao batteryDao;

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The tracker gets no shadow-table or view mappings and watches the one table named by the
        // decoder call; it starts working only after onOpen calls internalInitInvalidationTracker.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringDecoder.decode(new byte[]{}, 216));
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 given to the Delegate is the schema version; RoomOpenHelper compares it with the
        // stored version to decide between creating the database and migrating it.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected columns are keyed by column name, so the capacity of 3 fits the
                // three entries below.
                HashMap hashMap = new HashMap(3);
                // The Column arguments are name, type, notNull, primary-key position, default and
                // origin, so this column is nullable and is primary-key column 1.
                hashMap.put(StringDecoder.decode(new byte[]{}, 90), new TableInfo.Column(EncodedStringResolver.resolve(new byte[]{}, 122), StringDecoder.decode(new byte[]{}, 207), false, 1, null, 1));
                // This column and the next are NOT NULL and have position 0, meaning they are
                // outside the primary key.
                hashMap.put(StringDecoder.decode(new byte[]{}, 104), new TableInfo.Column(EncodedStringResolver.resolve(new byte[]{}, 163), EncodedStringResolver.resolve(new byte[]{}, 14), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 102), new TableInfo.Column(EncodedStringResolver.resolve(new byte[]{}, 21), EncodedStringResolver.resolve(new byte[]{}, 104), true, 0, null, 1));
                // The expected table declares no foreign keys and no indices.
                TableInfo expected = new TableInfo(EncodedStringResolver.resolve(new byte[]{}, 193), hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 251));
                // On a mismatch the result carries false and a message that concatenates the
                // expected and the found table, and Room rejects the opening.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 191) + expected + EncodedStringResolver.resolve(new byte[]{}, 68) + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // RoomOpenHelper runs these three statements in this order only when the database
                // is new.
                db.execSQL(StringDecoder.decode(new byte[]{}, 228));
                db.execSQL(StringDecoder.decode(new byte[]{}, 144));
                db.execSQL(EncodedStringResolver.resolve(new byte[]{}, 242));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL(StringDecoder.decode(new byte[]{}, 193));
                int version = ScenesBatteryDatabase_Impl.VERSION;
                // The loop only checks that each registered callback is non-null, and a null entry
                // throws NullPointerException; no callback method is called here.
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                int version = ScenesBatteryDatabase_Impl.VERSION;
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                int version = ScenesBatteryDatabase_Impl.VERSION;
                // The connection is stored before the tracker is initialised on it, so each
                // callback's onOpen, run in list order, sees a ready tracker.
                ScenesBatteryDatabase_Impl.this.mDatabase = db;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are dropped before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, EncodedStringResolver.resolve(new byte[]{}, 255), EncodedStringResolver.resolve(new byte[]{}, 186));
        Context context = config.context;
        String str = config.name;
        // A null context throws IllegalArgumentException; otherwise the configured factory builds
        // the helper under the configured name.
        if (context != null) {
            return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the type converters it needs; the empty list means ShortcutDao
        // needs none.
        HashMap hashMap = new HashMap();
        hashMap.put(ShortcutDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
    public ShortcutDao getDao() {
        ShortcutDao shortcutDao;
        // On the first call the field is null, so the code locks and builds PageDaoImpl(this). If
        // two threads race past this check, the second sees the instance inside the lock and
        // reuses it, and later calls return without locking.
        if (this.batteryDao != null) {
            return this.batteryDao;
        }
        synchronized (this) {
            if (this.batteryDao == null) {
                this.batteryDao = new PageDaoImpl(this);
            }
            shortcutDao = this.batteryDao;
        }
        return shortcutDao;
    }
}
