/*
 * Room's concrete database for a two-table schema: it creates, drops, clears and validates those
 * tables and hands out two lazily built DAO instances. Room calls createOpenHelper while building
 * the database. The RoomOpenHelper it returns routes SQLite lifecycle events to the anonymous
 * delegate, which runs table creation on a new file, schema validation on open and migration, and
 * connection setup in onOpen. onOpen stores the live connection in mDatabase and starts the
 * invalidation tracker, which watches both tables. The DAO getters share this instance as their
 * lock and cache their results in volatile fields.
 */
package app.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.catalog.lookup.ItemFinder;
import app.catalog.lookup.ItemLookup;
import app.catalog.lookup.ItemNameDao;
import app.catalog.lookup.PageDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Every SQL statement, table name and column name here comes from a helper call, so the schema is
 * defined only by these strings and the counts of calls.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked first read in the getters below sees a fully constructed DAO once
     * another thread has published it.
     */
    private volatile ItemLookup _junkDbDao;
    private volatile ItemFinder _junkVersionDao;

    @Override
    public void clearAllTables() {
        // Room's check throws when this runs on the main thread, unless main-thread queries were
        // allowed when the database was built.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both clearing statements run inside one transaction, so they are committed together
            // or not at all.
            super.beginTransaction();
            writableDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 99));
            writableDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 75));
            // Without this mark, endTransaction would roll back both statements instead of
            // committing them.
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // Same cleanup as the normal path, then rethrow.
            super.endTransaction();
            // The cursor is closed at once; the query runs only for its effect on the connection.
            writableDatabase.query(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 93)).close();
            // Skipped while the connection is still inside a transaction, for example when the
            // caller wrapped clearAllTables in an outer transaction of its own.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 11));
            }
            throw e;
        }
        // The success path repeats the catch block's cleanup after a commit instead of a rollback.
        super.endTransaction();
        writableDatabase.query(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 241)).close();
        if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 140));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. The two trailing names
        // are the tables whose changes observers can be notified of.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 239), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 124));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration preconditions) {
        // The 1 passed to Delegate is the schema version. The two strings after the delegate are
        // the identity hash and the legacy hash, which Room compares with the values stored in the
        // database file.
        RoomOpenHelper coverInfo = new RoomOpenHelper(preconditions, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // RoomOpenHelper calls this only for a newly created file, before onCreate. The
                // nine statements run in this fixed order.
                supportSQLiteDatabase.execSQL(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 63));
                supportSQLiteDatabase.execSQL(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 172));
                supportSQLiteDatabase.execSQL(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 163));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 90));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 118));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 141));
                supportSQLiteDatabase.execSQL(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 142));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 231));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 239));
            }

            // Nothing extra happens after migrations.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mCallbacks is null when no callbacks were registered. Here each entry is only
                // checked to be non-null, so a null entry throws NullPointerException and no
                // callback method is invoked.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored before the tracker starts and before callbacks run, so
                // both see the open database through this instance.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                // Must come before the onOpen callbacks so that tracking is active before any user
                // code queries the tables.
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    // Callbacks are invoked in the order they were registered.
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used when Room recreates the schema destructively. Two drop statements run
                // before the callback null checks.
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 61));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 128));
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes Room's FTS content-sync triggers before migration, so the schema can be
                // changed without them firing.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The expected columns of the first table. Each Column is built as name, declared
                // type, not-null false, primary-key position, no default, and created-from-entity
                // 1. Position 1 marks the first and here only key column, while 0 means the column
                // is not part of the key.
                HashMap hashMap = new HashMap(10);
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 252), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 34), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 99), false, 1, null, 1));
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 209), new TableInfo.Column(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 116), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 205), false, 0, null, 1));
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 190), new TableInfo.Column(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 81), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 15), false, 0, null, 1));
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 98), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 115), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 217), false, 0, null, 1));
                hashMap.put(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 221), new TableInfo.Column(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 18), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 103), false, 0, null, 1));
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 180), new TableInfo.Column(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 128), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 72), false, 0, null, 1));
                hashMap.put(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 129), new TableInfo.Column(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 33), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 115), false, 0, null, 1));
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 209), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 9), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 50), false, 0, null, 1));
                hashMap.put(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 252), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 121), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 185), false, 0, null, 1));
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 72), new TableInfo.Column(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 151), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 109), false, 0, null, 1));
                // The empty set means no foreign keys. hashSet2 holds five non-unique indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(5);
                hashSet2.add(new TableInfo.Index(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 141), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 229), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 238), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 150), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 77), false, Arrays.asList(new String[0])));
                TableInfo tableInfo = new TableInfo(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 170), hashMap, hashSet, hashSet2);
                // TableInfo.read loads the real schema from the database. equals compares the
                // table name, columns, foreign keys and indices.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 162));
                if (!tableInfo.equals(read)) {
                    // A false result carries the expected and found descriptions, and Room raises
                    // it as an error while opening or migrating.
                    return new RoomOpenHelper.ValidationResult(false, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 60) + tableInfo + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 74) + read);
                }
                // The second table expects four columns, with the first as its only primary-key
                // column, and no foreign keys or indices.
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 93), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 162), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 234), false, 1, null, 1));
                hashMap2.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 188), new TableInfo.Column(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 219), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 195), false, 0, null, 1));
                hashMap2.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 73), new TableInfo.Column(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 143), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 1), false, 0, null, 1));
                hashMap2.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 59), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 150), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 35), false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 98), hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 99));
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 17) + tableInfo2 + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 217) + read2);
                }
                // Reached only when both tables match their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 255), OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(new byte[]{}, 187));
        Context context = preconditions.context;
        // A null name is passed through unchanged. The platform's open helpers treat a null name
        // as an in-memory database.
        String str = preconditions.name;
        if (context != null) {
            // Registering coverInfo as the callback is what routes create, upgrade and open events
            // to the delegate above.
            return preconditions.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(coverInfo).build());
        }
        // Thrown before any helper is created, so a configuration without a context fails fast.
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO interface maps to an empty list, so Room checks for no type converters for
        // either of them.
        HashMap hashMap = new HashMap();
        hashMap.put(ItemLookup.class, Collections.emptyList());
        hashMap.put(ItemFinder.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public ItemLookup junkDbDao() {
        ItemLookup itemLookup;
        // The fast path reads the volatile field without locking. Only the first callers ever
        // enter the synchronized block.
        if (this._junkDbDao != null) {
            return this._junkDbDao;
        }
        // The field is checked again under the lock, so if two threads race past the first check,
        // only one PageDaoImpl is created and both get the same instance.
        synchronized (this) {
            if (this._junkDbDao == null) {
                this._junkDbDao = new PageDaoImpl(this);
            }
            itemLookup = this._junkDbDao;
        }
        return itemLookup;
    }

    @Override
    public ItemFinder junkVersionDao() {
        ItemFinder itemFinder;
        // Same double-checked pattern as junkDbDao, sharing the same lock on this database
        // instance.
        if (this._junkVersionDao != null) {
            return this._junkVersionDao;
        }
        synchronized (this) {
            if (this._junkVersionDao == null) {
                // The created ItemNameDao is bound to this database, so its queries use this
                // instance's open helper and transactions.
                this._junkVersionDao = new ItemNameDao(this);
            }
            itemFinder = this._junkVersionDao;
        }
        return itemFinder;
    }
}
