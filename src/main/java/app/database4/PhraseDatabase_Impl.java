/*
 * Room database implementation for a single table, four views over it and one page DAO.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema, and onOpen in turn stores the connection and starts the invalidation tracker built by
 * createInvalidationTracker. clearAllTables wipes data inside a transaction on the writable
 * connection, and phraseDao hands out one lazily built PageDaoImpl shared by all callers.
 */
package app.database4;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import core.data.local.db.dao.phrase.PageDao;
import app.cache.dao2.PageDaoImpl;
import app.crypto.base64.Base64KeyDecoder;

/**
 * Concrete subclass of PhraseDatabase whose schema version is 1, the value passed to
 * RoomOpenHelper.Delegate.
 */
public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Volatile so that a thread reading it outside the lock in phraseDao sees a fully constructed
     * PageDaoImpl; it stays null until the first phraseDao call.
     */
    private volatile PageDao _phraseDao;

    @Override
    public void clearAllTables() {
        // Throws before any work if called on the main thread, so the wipe never blocks the UI.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete statement runs inside this transaction, so a failure rolls it back rather
            // than leaving the tables half cleared.
            super.beginTransaction();
            writableDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 249));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // Same cleanup as the normal path below, then rethrow
            super.endTransaction();
            // After the transaction ends, a follow-up query runs and its cursor is closed at once,
            // because only the side effect is wanted.
            writableDatabase.query(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 4)).close();
            // The extra statement is issued only when no transaction is still open on this
            // connection.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 163));
            }
            throw e;
        }
        // Reached only on success; endTransaction commits here because setTransactionSuccessful
        // was called.
        super.endTransaction();
        writableDatabase.query(Base64KeyDecoder.decryptBase64(new byte[]{}, 65)).close();
        if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 108));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The shadow-table map is empty, so no table is tracked through another table's name.
        HashMap<String, String> hashMap = new HashMap<>(0);
        // Maps each view name to the set of tables it reads, so that a write to a table also
        // notifies observers of dependent views. There are four put calls, one for each view
        // checked in onValidateSchema.
        HashMap hashMap2 = new HashMap(4);
        HashSet hashSet = new HashSet(1);
        hashSet.add(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 140));
        hashMap2.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 245), hashSet);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 90));
        hashMap2.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 150), hashSet2);
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(Base64KeyDecoder.decryptBase64(new byte[]{}, 228));
        hashMap2.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 38), hashSet3);
        HashSet hashSet4 = new HashSet(1);
        hashSet4.add(Base64KeyDecoder.decryptBase64(new byte[]{}, 109));
        hashMap2.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 82), hashSet4);
        // The trailing argument is the one table whose changes the tracker watches.
        return new InvalidationTracker(this, hashMap, hashMap2, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 156));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The Delegate argument 1 is the schema version stored in the file; RoomOpenHelper
        // compares it with the on-disk version to decide between create, migrate or open.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Called by RoomOpenHelper only when the file has no schema yet; the eleven
                // statements run one by one in this order on that fresh database.
                supportSQLiteDatabase.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 97));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 96));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 28));
                supportSQLiteDatabase.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 143));
                supportSQLiteDatabase.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 207));
                supportSQLiteDatabase.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 131));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 129));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 123));
                supportSQLiteDatabase.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 118));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 231));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 44));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Only checks that each registered callback is non-null; a null entry
                        // throws NullPointerException, and no callback method is invoked here.
                        Objects.requireNonNull((RoomDatabase.Callback) PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs five statements, then applies the same null-only check to the callbacks.
                supportSQLiteDatabase.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 132));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 170));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 137));
                supportSQLiteDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 57));
                supportSQLiteDatabase.execSQL(Base64KeyDecoder.decryptBase64(new byte[]{}, 181));
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored before the tracker is initialised, so the tracker and
                // the onOpen callbacks below operate on the database that is already set.
                PhraseDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                // Sets up change tracking on this connection; this must precede the callbacks so
                // that observers registered from them work.
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PhraseDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // No post-migration work is needed.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes Room's FTS sync triggers before migration statements run.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected column layout, one put per column, seven in all. The Column arguments
                // are name, SQL type, notNull, primary-key position, default value and origin;
                // only the first column has position 1, so the primary key is that single column,
                // and only the last column allows null.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(7);
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 188), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 6), Base64KeyDecoder.decryptBase64(new byte[]{}, 69), true, 1, null, 1));
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 50), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 218), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 169), true, 0, null, 1));
                hashMap.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 190), new TableInfo.Column(Base64KeyDecoder.decryptBase64(new byte[]{}, 103), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 92), true, 0, null, 1));
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 66), new TableInfo.Column(Base64KeyDecoder.decryptBase64(new byte[]{}, 130), Base64KeyDecoder.decryptBase64(new byte[]{}, 212), true, 0, null, 1));
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 192), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 214), Base64KeyDecoder.decryptBase64(new byte[]{}, 104), true, 0, null, 1));
                hashMap.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 131), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 200), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 226), true, 0, null, 1));
                hashMap.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 252), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 194), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 21), false, 0, null, 1));
                // An empty set, so the expected table has no foreign keys.
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                // Four non-unique indices: the first two cover one column each, and the last two
                // are built with empty column lists.
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(4);
                hashSet2.add(new TableInfo.Index(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 129), false, Arrays.asList(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 237))));
                hashSet2.add(new TableInfo.Index(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 244), false, Arrays.asList(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 120))));
                hashSet2.add(new TableInfo.Index(Base64KeyDecoder.decryptBase64(new byte[]{}, 210), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(Base64KeyDecoder.decryptBase64(new byte[]{}, 236), false, Arrays.asList(new String[0])));
                TableInfo tableInfo = new TableInfo(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 238), hashMap, hashSet, hashSet2);
                // Reads the live table's actual structure so that it can be compared field by
                // field with the expected TableInfo.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, Base64KeyDecoder.decryptBase64(new byte[]{}, 201));
                // On mismatch, returns failure with a message joining the expected and found
                // descriptions; the views are then not checked.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, Base64KeyDecoder.decryptBase64(new byte[]{}, 76) + tableInfo + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 246) + read);
                }
                // Each view is checked in turn against the view read from the database. The first
                // mismatch returns failure, so if the table matches but the second view differs,
                // the third and fourth are never read.
                ViewInfo viewInfo = new ViewInfo(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 62), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 123));
                ViewInfo read2 = ViewInfo.read(supportSQLiteDatabase, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 188));
                if (!viewInfo.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 124) + viewInfo + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 183) + read2);
                }
                ViewInfo viewInfo2 = new ViewInfo(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 243), Base64KeyDecoder.decryptBase64(new byte[]{}, 152));
                ViewInfo read3 = ViewInfo.read(supportSQLiteDatabase, Base64KeyDecoder.decryptBase64(new byte[]{}, 129));
                if (!viewInfo2.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, Base64KeyDecoder.decryptBase64(new byte[]{}, 72) + viewInfo2 + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 209) + read3);
                }
                ViewInfo viewInfo3 = new ViewInfo(Base64KeyDecoder.decryptBase64(new byte[]{}, 129), Base64KeyDecoder.decryptBase64(new byte[]{}, 33));
                ViewInfo read4 = ViewInfo.read(supportSQLiteDatabase, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 4));
                if (!viewInfo3.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, Base64KeyDecoder.decryptBase64(new byte[]{}, 5) + viewInfo3 + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 213) + read4);
                }
                ViewInfo viewInfo4 = new ViewInfo(Base64KeyDecoder.decryptBase64(new byte[]{}, 134), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 120));
                ViewInfo read5 = ViewInfo.read(supportSQLiteDatabase, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 83));
                // The result is valid only when the table and all four views matched, and then the
                // message is null.
                if (viewInfo4.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, Base64KeyDecoder.decryptBase64(new byte[]{}, 210) + viewInfo4 + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 110) + read5);
            }
        }, Base64KeyDecoder.decryptBase64(new byte[]{}, 129), Base64KeyDecoder.decryptBase64(new byte[]{}, 217));
        Context context = configuration.context;
        String str = configuration.name;
        // A null context aborts with IllegalArgumentException. A null name is passed through
        // unchanged, and the factory treats it as an in-memory database.
        if (context != null) {
            // The final false keeps the file in the normal database directory rather than the
            // no-backup one.
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that PageDao requires no type converters, since its entry is an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(PageDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public PageDao phraseDao() {
        PageDao pageDao;
        // The fast path reads the volatile field without locking once the DAO exists.
        if (this._phraseDao != null) {
            return this._phraseDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so that two threads racing past the first check
            // still create only one PageDaoImpl.
            if (this._phraseDao == null) {
                this._phraseDao = new PageDaoImpl(this);
            }
            // The field is copied into a local while the lock is held, and that local is returned.
            pageDao = this._phraseDao;
        }
        return pageDao;
    }
}
