/*
 * Builds a Room database on top of SQLite: it supplies the open helper, whose delegate creates,
 * drops, checks and opens the schema, and it lazily creates one shared DAO bound to this database.
 * All SQL text, table names and schema hashes come from decoder calls at runtime rather than
 * literals. The open helper hands the live connection back to this class in onOpen. That
 * connection is used by the invalidation tracker and by later clearAllTables calls.
 */
package local.db;

import app.crypto.base64.StringDecoder;
import app.data.local.storage.database.access.dao.AppDao;
import app.data.local.storage.database.access.dao.AppDaoImpl;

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
import java.util.Set;

/**
 * 数据库中间件类，SQLite数据库操作
 */
public final class AppDatabaseImpl extends AppDatabase {

    /**
     * Starting index for the loops that walk the registered callback list.
     */
    public static final int ZERO_INDEX=0;
//持久层接口实例
    public volatile AppDao dao;

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed when
        // the database was built.
        super.assertNotMainThread();
//        获取数据库的操作处理器
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The statement runs inside a transaction. If execSQL throws, setTransactionSuccessful
            // is skipped and endTransaction rolls the work back.
            super.beginTransaction();
            writableDatabase.execSQL(StringDecoder.decode(new byte[]{}, 59));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // The catch path repeats the normal cleanup before rethrowing, so a failed clear still
            // ends the transaction and runs the follow-up steps.
            super.endTransaction();
            // The cursor is closed at once without reading any rows, so the query is issued
            // without holding an open cursor.
            writableDatabase.query(StringDecoder.decode(new byte[]{}, 120)).close();
            // The follow-up statement runs only when no enclosing transaction is still open,
            // because ending a nested transaction leaves the outer one active.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 71));
            }
            // The original throwable reaches the caller unchanged after cleanup.
            throw e;
        }
        super.endTransaction();
        writableDatabase.query(StringDecoder.decode(new byte[]{}, 151)).close();
        if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 111));
        }
    }

    /**
     * The tracker gets empty shadow-table and view maps and a single decoded table name to watch
     * for changes.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 165));
    }

    // 创建打开数据库的处理类
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate carries schema version 2. The two trailing strings are the identity and
        // legacy hashes that RoomOpenHelper checks against the stored database.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // After the drop statement, each registered callback is only checked for null.
                // None of its methods is called.
                db.execSQL(StringDecoder.decode(new byte[]{}, 16));
                List<RoomDatabase.Callback> list = AppDatabaseImpl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = ZERO_INDEX; i < size; i++) {
                        Objects.requireNonNull(AppDatabaseImpl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Three statements run in this order on a newly created database.
                db.execSQL(StringDecoder.decode(new byte[]{}, 78));
                db.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 84));
                db.execSQL(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 248));
            }

            /**
             * 校验数据库中的表结构是否与预期一致。
             */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column takes a name, type, not-null flag, primary-key position, default and
                // origin. Here the first column is nullable with key position 1, and the other two
                // are not-null with position 0, so they are outside the key.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(3);
                hashMap.put(StringDecoder.decode(new byte[]{}, 13), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 14), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 94), false, 1, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 187), new TableInfo.Column(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 250), StringDecoder.decode(new byte[]{}, 101), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 190), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 95), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 136), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                // The expected table declares no foreign keys and no indices, so any found on disk
                // make the comparison fail.
                TableInfo expected = new TableInfo(StringDecoder.decode(new byte[]{}, 198), hashMap, hashSet, hashSet2);
                // Reads the table's actual description from the open database for comparison.
                TableInfo existing = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 117));
                // On mismatch, the message joins the expected and found descriptions, and Room
                // reports the open as a failed migration.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 135) + expected + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 147) + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's FTS sync triggers are removed before migration steps run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and the tracker is set up before any callback receives
                // the database.
                AppDatabaseImpl.this.mDatabase = db;
                AppDatabaseImpl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = AppDatabaseImpl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = ZERO_INDEX; i < size; i++) {
                        AppDatabaseImpl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // As in dropAllTables, callbacks are only null-checked here.
                List<RoomDatabase.Callback> list = AppDatabaseImpl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = ZERO_INDEX; i < size; i++) {
                        Objects.requireNonNull(AppDatabaseImpl.this.mCallbacks.get(i));
                    }
                }
            }
        }, StringDecoder.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 109));
        // A null context ends with IllegalArgumentException. A null name is passed through
        // unchanged.
        Context context = config.context;
        String str = config.name;
        if (context != null) {
            // The last argument keeps the file out of the no-backup directory.
            SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false);
            return config.sqliteOpenHelperFactory.create(configuration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that the DAO needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(AppDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public AppDao getDao() {
        // Double-checked locking on the volatile field. If two threads both see null, the second
        // re-checks inside the lock, finds the first thread's instance and returns it, so only one
        // AppDaoImpl is created.
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (dao == null) {
                    dao = new AppDaoImpl(this);
                }
                return dao;
            }
        }
    }
}
