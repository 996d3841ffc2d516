/*
 * Provides the Room database for the gallery history, binding a single-table schema to SQLite
 * through an open helper. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops,
 * validates and opens that schema. When the helper opens, onOpen stores the connection in
 * mDatabase and starts the invalidation tracker that createInvalidationTracker configures.
 * clearAllTables runs its deletion in a Room transaction off the main thread. galleryDao lazily
 * builds one shared DAO over this database.
 */
package app.gallery2;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.crypto.base64.Base64KeyDecoder;
import app.history.dao.HistoryDao;
import app.history.dao.PageDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The unchecked suppression covers the casts of mCallbacks entries to RoomDatabase.Callback in the
 * delegate below.
 */
@SuppressWarnings("unchecked")
public final class GalleryDatabase_Impl extends GalleryDatabase {
    /**
     * Volatile so that the unlocked null check in galleryDao sees a fully built instance published
     * by another thread.
     */
    private volatile HistoryDao _galleryDao;

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, before any connection is opened.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The statement commits only if setTransactionSuccessful is reached.
            super.beginTransaction();
            _db.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 57));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction ends unmarked and rolls back. The same follow-up query
            // and conditional statement as the success path then run before the original throwable
            // is rethrown.
            super.endTransaction();
            _db.query(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 121)).close();
            // Skipped while a transaction is still open on the connection, such as one a caller
            // began around this call.
            if (!_db.inTransaction()) {
                _db.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 173));
            }
            throw e;
        }
        // Mirrors the catch block: end the committed transaction, run and close the query, then
        // run the statement only when no outer transaction remains.
        super.endTransaction();
        _db.query(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 29)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 79));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker has no shadow tables or views and watches only the
        // table name given as the last argument.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 205));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Version 1 is the schema version. The two strings after the delegate are the identity
        // hashes that RoomOpenHelper checks against those stored in the file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                // Registered callbacks are only null-checked here and none of their methods run on
                // creation, so a null entry throws NullPointerException.
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = GalleryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) GalleryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 157));
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = GalleryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // As in onCreate, each callback is only null-checked, after the drop
                        // statement has run.
                        Objects.requireNonNull((RoomDatabase.Callback) GalleryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The connection is stored first, then the tracker is initialised, then each
                // callback's onOpen receives it, in that order.
                GalleryDatabase_Impl.this.mDatabase = _db;
                GalleryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = GalleryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) GalleryDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // These three statements run in this order when the file has no schema yet.
                _db.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 205));
                _db.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 227));
                _db.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 190));
            }

            // Compares the expected table layout with the one found in the opened database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Sized for the five columns below. Each Column takes a name, type, not-null flag,
                // primary-key position, default value and created-from value. Only the first
                // column is not-null, with primary-key position 1; the other four are nullable
                // with position 0.
                final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(5);
                _columnsHistory.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 156), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 33), Base64KeyDecoder.decryptBase64(new byte[]{}, 97), true, 1, null, 1));
                _columnsHistory.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 65), new TableInfo.Column(Base64KeyDecoder.decryptBase64(new byte[]{}, 233), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 36), false, 0, null, 1));
                _columnsHistory.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 108), new TableInfo.Column(Base64KeyDecoder.decryptBase64(new byte[]{}, 187), Base64KeyDecoder.decryptBase64(new byte[]{}, 179), false, 0, null, 1));
                _columnsHistory.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 109), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 93), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 253), false, 0, null, 1));
                _columnsHistory.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 81), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 14), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 115), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
                // The expected table has no foreign keys or indices, so any key or index that
                // TableInfo.read finds makes the comparison fail.
                final TableInfo _infoHistory = new TableInfo(Base64KeyDecoder.decryptBase64(new byte[]{}, 3), _columnsHistory, _foreignKeysHistory, _indicesHistory);
                final TableInfo _existingHistory = TableInfo.read(_db, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 11));
                // On a mismatch the result's message joins the expected and found descriptions,
                // and RoomOpenHelper fails the open with it.
                if (!_infoHistory.equals(_existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, Base64KeyDecoder.decryptBase64(new byte[]{}, 90) + _infoHistory + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 240) + _existingHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 33), Base64KeyDecoder.decryptBase64(new byte[]{}, 59));
        final Context context = config.context;
        final String name = config.name;
        // Checked only after the delegate is built; a null context aborts with
        // IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        // The factory from the configuration picks the concrete helper. The file opens later, on
        // the first getWritableDatabase or getReadableDatabase call.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public HistoryDao galleryDao() {
        // Fast path without the lock. Inside the lock the null check repeats, so two racing first
        // callers still share one PageDaoImpl.
        if (_galleryDao != null) {
            return _galleryDao;
        } else {
            synchronized(this) {
                if(_galleryDao == null) {
                    _galleryDao = new PageDaoImpl(this);
                }
                return _galleryDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HistoryDao is registered with an empty list, meaning it requires no type converters.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
